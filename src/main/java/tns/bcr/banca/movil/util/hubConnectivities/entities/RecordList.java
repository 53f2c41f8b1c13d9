package tns.bcr.banca.movil.util.hubConnectivities.entities;

/**
 * class RecordList.
 */
public class RecordList {

  /**
   * recordName.
   */
  private String RecordName;

  /**
   * Value.
   */
  private String Value;
}
