package tns.bcr.banca.movil.util.hubConnectivities.entities;

import java.util.List;

/**
 * class GrouperDto.
 */
public class GrouperDto {

  /**
   * templates.
   */
  private List<TemplateDto> templates;

}
