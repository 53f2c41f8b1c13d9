package tns.bcr.banca.movil.util.hubConnectivities.entities;

/**
 * class TemplateFieldDataDto.
 */
public class TemplateFieldDataDto {

  /** fieldName. */
  private String fieldName;

  /** templateDataValue. */
  private String templateDataValue;

  /** templateDataId. */
  private int templateDataId;

}
