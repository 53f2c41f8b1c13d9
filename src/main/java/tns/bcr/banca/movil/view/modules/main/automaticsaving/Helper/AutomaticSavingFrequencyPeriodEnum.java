/*
 * Lists the automatic-saving frequency periods, each holding a Description whose label is its
 * display text. DEFAULT is the entry that AutomaticSavingHelper.frequencyPeriods uses for its
 * first two positions.
 */
package tns.bcr.banca.movil.view.modules.main.automaticsaving.Helper;

public enum AutomaticSavingFrequencyPeriodEnum {
    SEMANAL(new Description("Semanal")),
    BISEMANAL(new Description("Bisemanal")),
    QUINCENAL(new Description("Quincenal")),
    MENSUAL(new Description("Mensual")),
    DEFAULT(new Description("Default"));

    public static class Description
    {
        public final String label;

        public Description(String label) {
            this.label = label;
        }
    }

    public final Description description;

    AutomaticSavingFrequencyPeriodEnum(Description description) {
        this.description = description;
    }

}
