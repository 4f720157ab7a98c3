package contracts;

/** The same contract under the name the cash book imports. */
public final class IntentResultContract extends contract.IntentResultContract {
}
