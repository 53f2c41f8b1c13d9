package br.com.bravodex.vcs.jobs;

/**
 * Run by the SDK's initialization under the cardholder-name step. What the step did can't be read
 * off its one caller, which ignores the result: the job reports success and changes nothing.
 */
public class CardholderNameJob extends BaseJob {
    @Override
    public int execute() {
        return 0;
    }
}
