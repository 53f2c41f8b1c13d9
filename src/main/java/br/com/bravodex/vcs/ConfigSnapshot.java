/*
 * Captures a ConfigData as a Serializable value object. The constructor reads each byte-array
 * field from the source once. It wraps the section, the optional extension and every entry in
 * their own snapshot types, so later reads use the stored objects rather than the live source. The
 * accessors only return stored fields, and the byte arrays are kept as the source returned them,
 * not cloned here.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

public class ConfigSnapshot implements ConfigData, Serializable
{
    private byte[] idData;
    private byte[] headerData;
    private byte[] typeData;
    private byte[] contentData;
    private byte[] flagData;
    private byte[] valueData;
    private byte[] infoData;
    private byte[] extraData;
    private byte[] tagData;
    private byte[] metaData;
    private ConfigSection section;
    private ConfigEntry[] entries;
    private ConfigExtension extension;

    public ConfigSnapshot(ConfigData config)
    {
        this.idData = config.idData();
        this.typeData = config.typeData();
        this.contentData = config.contentData();
        this.headerData = config.headerData();
        this.valueData = config.valueData();
        this.extraData = config.extraData();
        this.flagData = config.flagData();
        this.infoData = config.infoData();

        // The section is wrapped without the null check used for the extension below, so the
        // source's section() result is always passed to ConfigSectionSnapshot.
        this.section = new ConfigSectionSnapshot(config.section());

        this.tagData = config.tagData();
        this.metaData = config.metaData();

        // The extension is optional: a null source extension leaves this field null, and
        // extension() then returns null.
        if (config.extension() != null)
        {
            this.extension = new ConfigExtensionSnapshot(config.extension());
        }

        // config.entries() must not be null, since its length is read at once. An empty array
        // yields an empty snapshot array.
        ConfigEntry[] source = config.entries();
        ConfigEntrySnapshot[] snapshots = new ConfigEntrySnapshot[source.length];

        for (int i = 0; i < source.length; i++)
        {
            snapshots[i] = new ConfigEntrySnapshot(source[i]);
        }

        // The array's runtime type is ConfigEntrySnapshot[], so storing anything other than a
        // ConfigEntrySnapshot into the array returned by entries() throws ArrayStoreException.
        this.entries = snapshots;
    }

    @Override
    public final byte[] headerData()
    {
        // Like every byte-array getter here, this returns the stored array itself, so writes by a
        // caller change the snapshot's contents.
        return this.headerData;
    }

    @Override
    public final byte[] infoData()
    {
        return this.infoData;
    }

    @Override
    public final byte[] metaData()
    {
        return this.metaData;
    }

    @Override
    public final ConfigExtension extension()
    {
        return this.extension;
    }

    @Override
    public final byte[] flagData()
    {
        return this.flagData;
    }

    @Override
    public final byte[] idData()
    {
        return this.idData;
    }

    @Override
    public final byte[] tagData()
    {
        return this.tagData;
    }

    @Override
    public final byte[] extraData()
    {
        return this.extraData;
    }

    @Override
    public final byte[] typeData()
    {
        return this.typeData;
    }

    @Override
    public final byte[] contentData()
    {
        return this.contentData;
    }

    @Override
    public final ConfigSection section()
    {
        return this.section;
    }

    @Override
    public final byte[] valueData()
    {
        return this.valueData;
    }

    @Override
    public final ConfigEntry[] entries()
    {
        // This returns the internal array rather than a copy, so replacing an element changes what
        // later callers see.
        return this.entries;
    }
}
