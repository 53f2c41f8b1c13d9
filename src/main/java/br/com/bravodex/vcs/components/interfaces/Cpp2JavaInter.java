package br.com.bravodex.vcs.components.interfaces;

/**
 * The one callback object VCSContext hands the native layer when it initializes it (VCSNative's
 * init call takes it as its last argument).
 */
public final class Cpp2JavaInter {

    private static Cpp2JavaInter instance;

    private Cpp2JavaInter() {
    }

    public static synchronized Cpp2JavaInter getInstance() {
        if (instance == null) {
            instance = new Cpp2JavaInter();
        }
        return instance;
    }
}
