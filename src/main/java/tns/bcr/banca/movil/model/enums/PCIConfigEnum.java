/*
 * Configuration keys read through getKey, each carrying the number from its constant name.
 */
package tns.bcr.banca.movil.model.enums;

public enum PCIConfigEnum {
    /**
     * Only this key spells out the full constant name; the rest use the "PCIMov" form, e.g.
     * PCI_MOVEMENT_28 stores "PCIMov28".
     */
    PCI_MOVEMENT_20("PCI_MOVEMENT_20"),
    PCI_MOVEMENT_28("PCIMov28"),
    PCI_MOVEMENT_23("PCIMov23"),
    PCI_MOVEMENT_42("PCIMov42"),
    PCI_MOVEMENT_48("PCIMov48"),
    PCI_MOVEMENT_49("PCIMov49"),
    PCI_MOVEMENT_50("PCIMov50"),
    PCI_MOVEMENT_60("PCIMov60"),
    PCI_MOVEMENT_85("PCIMov85"),
    PCI_MOVEMENT_86("PCIMov86"),
    PCI_MOVEMENT_87("PCIMov87"),
    PCI_MOVEMENT_41("PCIMov41");

    private final String key;

    PCIConfigEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
