package br.com.bravodex.vcs.components.managers;

import android.content.Context;

import java.io.File;

import br.com.bravodex.vcs.components.providers.ContextProvider;

/**
 * The card resources kept as files in the app's private storage: icons, images and terms texts,
 * each kind in its own folder and each file named by its resource id.
 */
public final class ResourceFileManager {
    public enum ResourceType {
        RT_ICON("icons"),
        RT_IMAGE("images"),
        RT_TEXT("texts");

        private final String folder;

        ResourceType(String folder) {
            this.folder = folder;
        }

        public String getFolder() {
            return folder;
        }
    }

    private static ResourceFileManager instance;

    private ResourceFileManager() {
    }

    public static synchronized ResourceFileManager getInstance() {
        if (instance == null) {
            instance = new ResourceFileManager();
        }
        return instance;
    }

    /** The file of the resource, or null when the id is empty or no such file is kept. */
    public File getFile(String resourceId, ResourceType type) {
        if (resourceId == null || resourceId.isEmpty()) {
            return null;
        }
        Context context = (Context) ContextProvider.dispatch(new Object[0], 1080716902, -1080716902,
                (int) System.currentTimeMillis());
        if (context == null) {
            return null;
        }
        File file = new File(new File(context.getFilesDir(), type.getFolder()), resourceId);
        return file.isFile() ? file : null;
    }

    /** Keyed form: keys summing to 3 look up args[1] of kind args[2] on the manager in args[0]. */
    public static Object dispatch(Object[] args, int key, int offset, int seed) {
        if (key + offset == 3) {
            return ((ResourceFileManager) args[0]).getFile((String) args[1], (ResourceType) args[2]);
        }
        return null;
    }
}
