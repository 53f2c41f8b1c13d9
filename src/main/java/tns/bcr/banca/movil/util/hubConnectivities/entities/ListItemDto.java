package tns.bcr.banca.movil.util.hubConnectivities.entities;

import java.util.List;

/**
 * class ListItemDto.
 */
public class ListItemDto {

  /** id. */
  public int id;

  /** parentId. */
  public int parentId;

  /** name. */
  public String name;

  /** associationRecordListItems. */
  public List<String> associationRecordListItems;

  /** recordListItems. */
  public List<RecordListItemDto> recordListItems;

}
