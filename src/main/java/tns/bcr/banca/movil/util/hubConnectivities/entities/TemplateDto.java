package tns.bcr.banca.movil.util.hubConnectivities.entities;

import java.util.List;

/**
 * class TemplateDto.
 */
public class TemplateDto {

  /** id. */
  private int id;

  /** fieldName. */
  private String fieldName;

  /** fieldTypeName. */
  private String fieldTypeName;

  /** minValue. */
  private int minValue;

  /** maxValue. */
  private int maxValue;

  /** fieldTypeId. */
  private int fieldTypeId;

  /** minLength. */
  private int minLength;

  /** maxLength. */
  private int maxLength;

  /** isSelectable. */
  private int isSelectable;

  /** numberValueSelected. */
  private int numberValueSelected;

  /** dataTypeId. */
  private int dataTypeId;

  /** dataTypeName. */
  private String dataTypeName;

  /** typeIdSelectableParent. */
  private String typeIdSelectableParent;

  /** valueSelected. */
  private String valueSelected;

  /** descriptionId. */
  private String descriptionId;

  /** orderNumber. */
  private int orderNumber;

  /** messages. */
  private Message messages;

  /** mask. */
  private String mask;

  /** dataValue. */
  private String dataValue;

  /** dataId. */
  private int dataId;

  /** tableValueSelected. */
  private TemplateDto tableValueSelected;

  /** maskNumericInput. */
  private MaskNumericInput maskNumericInput;

  /** templateFieldDataList. */
  private List<TemplateDto> templateFieldDataList;

  /** listItem. */
  public ListItemDto listItem;

  /**
   * plotFieldId.
   */
  private int plotFieldId;

  /**
   * plotFieldName.
   */
  private String plotFieldName;
}
