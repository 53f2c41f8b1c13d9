package br.com.bravodex.vcs.types.internal;

/**
 * A BackgroundTask under the step names its job tasks use: HstJsonField starts it, value() runs
 * before on the main thread, message(params) on the background thread and value(result) after.
 */
public abstract class value extends BackgroundTask<Object, Object, Object> {

    public void value() {
    }

    public abstract Object message(Object[] params);

    public void value(Object result) {
    }

    public final void HstJsonField(Object... params) {
        execute(params);
    }

    @Override
    public final void onPreExecute() {
        value();
    }

    @Override
    public final Object doInBackground(Object... params) {
        return message(params);
    }

    @Override
    public final void onPostExecute(Object result) {
        value(result);
    }
}
