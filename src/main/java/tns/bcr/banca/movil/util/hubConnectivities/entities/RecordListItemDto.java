package tns.bcr.banca.movil.util.hubConnectivities.entities;

import java.io.Serializable;

/**
 * class RecordListItemDto.
 */
public class RecordListItemDto implements Serializable {

  /** name. */
  private String name;

  /** value. */
  private String value;

}
