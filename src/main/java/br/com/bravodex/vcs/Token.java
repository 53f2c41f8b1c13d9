/*
 * Picks and runs, in a fixed order, the database upgrade steps that bring data saved under an
 * older version up to date. init must be called first, because it stores the database, context,
 * cards and config that upgrade hands to UpgradeManager and to each step's execute call. Each step
 * is fetched from the manager by its UpgradeStep value and run in sequence.
 */
package br.com.bravodex.vcs;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class Token
{
    private UpgradeConfig notificationId;
    private SQLiteDatabase db;
    private Context context;
    private PersonalInfoAndCards cards;
    private final UserAuthenticationDataAuthenticationMethod1 tag =
            UserAuthenticationDataAuthenticationMethod1.getInstance("DATABASE UPGRADE");

    /**
     * Shared tail for old versions 2, 3, 0x10005 and 0x10006: the transaction log step, then the
     * one-zero module split, the two-zero structure and the two-two tamper detection step, in that
     * order.
     */
    private void runUpgrades(UpgradeManager m_UpgradeManager, SQLiteDatabase db){
        m_UpgradeManager.getUpgrade(UpgradeStep.UPGRADE_TRANSACTION_LOG).execute(db, context, cards);
        m_UpgradeManager.getUpgrade(UpgradeStep.UPGRADE_SEPARATE_MODULE_FOR_ONE_ZERO_SERIES).execute(db, context, cards);
        m_UpgradeManager.getUpgrade(UpgradeStep.UPGRADE_TWO_ZERO_STRUCTURE).execute(db, context, cards);
        m_UpgradeManager.getUpgrade(UpgradeStep.UPGRADE_TWO_TWO_WITH_TAMPER_DETECTION).execute(db, context, cards);
    }

    // Runs the upgrade steps needed for a database created with the given old version
    public final void upgrade(final int i_OldVersion)
    {
        final UpgradeManager l_UpgradeManager = new UpgradeManager(notificationId);
        // Example: old version 2 runs the IMEI-to-Android-ID step plus the four steps of
        // runUpgrades, five in all, while version 3 skips the IMEI step and runs four.
        switch (i_OldVersion)
        {
            case 2:
            case 0x10005:
                l_UpgradeManager.getUpgrade(UpgradeStep.UPGRADE_IMEI_TO_ANDROID_ID).execute(db, context, cards);
                runUpgrades(l_UpgradeManager, db);
                break;
            case 3:
            case 0x10006:
                runUpgrades(l_UpgradeManager, db);
                break;
            default:
                // This is reached only for values outside the four cases, so the test reduces to a
                // version below 0x10100. For example, 0x10000 runs three steps and skips the
                // transaction log.
                if (i_OldVersion == 2 ||
                    i_OldVersion == 0x10005 ||
                    i_OldVersion == 3 ||
                    i_OldVersion == 0x10006 ||
                    i_OldVersion < 0x10100)
                {
                    l_UpgradeManager.getUpgrade(UpgradeStep.UPGRADE_SEPARATE_MODULE_FOR_ONE_ZERO_SERIES).execute(db, context, cards);
                    l_UpgradeManager.getUpgrade(UpgradeStep.UPGRADE_TWO_ZERO_STRUCTURE).execute(db, context, cards);
                    l_UpgradeManager.getUpgrade(UpgradeStep.UPGRADE_TWO_TWO_WITH_TAMPER_DETECTION).execute(db, context, cards);
                }
                else if ( (i_OldVersion >= 0x10100
                           && i_OldVersion < 0x10200)
                        || (i_OldVersion >= 0x10200
                            && i_OldVersion < 0x10300))
                {
                    l_UpgradeManager.getUpgrade(UpgradeStep.UPGRADE_SEPARATE_MODULE_FOR_ONE_ONE_SERIES).execute(db, context, cards);
                    l_UpgradeManager.getUpgrade(UpgradeStep.UPGRADE_TWO_ZERO_STRUCTURE).execute(db, context, cards);
                    l_UpgradeManager.getUpgrade(UpgradeStep.UPGRADE_TWO_TWO_WITH_TAMPER_DETECTION).execute(db, context, cards);
                }
                else if (i_OldVersion >= 0x10300
                      && i_OldVersion < 0x20000)
                {
                    l_UpgradeManager.getUpgrade(UpgradeStep.UPGRADE_TWO_ZERO_STRUCTURE).execute(db, context, cards);
                    l_UpgradeManager.getUpgrade(UpgradeStep.UPGRADE_TWO_TWO_WITH_TAMPER_DETECTION).execute(db, context, cards);
                }
                else if (i_OldVersion >= 0x20000
                      && i_OldVersion < 0x20100)
                {
                    l_UpgradeManager.getUpgrade(UpgradeStep.UPGRADE_TWO_TWO_WITH_TAMPER_DETECTION).execute(db, context, cards);
                }
                else if ((i_OldVersion >= 0x20200 && i_OldVersion < 0x20300)
                      || i_OldVersion == 0x20300)
                {
                    l_UpgradeManager.getUpgrade(UpgradeStep.UPGRADE_TWO_THREE_ONE).execute(db, context, cards);
                }
        }

    }

    /**
     * Must run before upgrade, and every later upgrade call reuses the stored references.
     */
    public final void init(SQLiteDatabase db, Context context, PersonalInfoAndCards cards, UpgradeConfig notificationId) {
        this.db = db;
        this.context = context;
        this.cards = cards;
        this.notificationId = notificationId;
    }

}
