/*
 * Factory that turns each UpgradeStep into the UpgradeTask performing it, passing the shared
 * DatabaseSource to the tasks whose constructors take one.
 */
package br.com.bravodex.vcs;

final class UpgradeStepResolver
{
  private final LogTag upgradeLabel = LogTag.forName("DATABASE UPGRADE");
  private final DatabaseSource source;
  
  public UpgradeStepResolver(DatabaseSource source)
  {
    this.source = source;
  }
  
  public final UpgradeTask create(UpgradeStep upgradeStep)
  {
    switch (upgradeStep)
    {
    case UPGRADE_IMEI_TO_ANDROID_ID: 
      return new ImeiToAndroidIdUpgrade(this.source);
    case UPGRADE_TRANSACTION_LOG: 
      // TransactionLogUpgrade and TwoThreeOneUpgrade are built without the source.
      return new TransactionLogUpgrade();
    case UPGRADE_SEPARATE_MODULE_FOR_ONE_ZERO_SERIES: 
      // Both series upgrades use one class and differ only in the SeriesVersion passed.
      return new SeparateModuleUpgrade(SeriesVersion.ONE_ZERO, this.source);
    case UPGRADE_SEPARATE_MODULE_FOR_ONE_ONE_SERIES: 
      return new SeparateModuleUpgrade(SeriesVersion.ONE_ONE, this.source);
    case UPGRADE_TWO_ZERO_STRUCTURE: 
      return new TwoZeroStructureUpgrade(this.source);
    case UPGRADE_TWO_TWO_WITH_TAMPER_DETECTION: 
      return new TamperDetectionUpgrade(this.source);
    case UPGRADE_TWO_THREE_ONE: 
      return new TwoThreeOneUpgrade();
    }
    // Reached for any step without a case; a null step never gets here because the switch throws
    // NullPointerException first.
    throw new UnsupportedOperationException("unable to upgrade database from unknown version " + String.valueOf(upgradeStep));
  }
}
