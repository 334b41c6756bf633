/*
 * Runnable that shows the version-update dialog on the splash activity, using the version and
 * download URL captured when it was built.
 */
package app.update;

import com.hhjz.adlib.base.BaseSplashCustomActivity;
import com.hhjz.adlib.vip.utils.UpdateVersionDialog;

import java.util.Objects;

public final class UpdateDialogTask implements Runnable {
    public final BaseSplashCustomActivity activity;
    public final String version;
    public final String url;

    public UpdateDialogTask(BaseSplashCustomActivity activity, String version, String url) {
        this.activity = activity;
        this.version = version;
        this.url = url;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(activity);
        // The dialog instance is not kept, so anything it shows comes from its constructor; the
        // last argument is passed as null.
        new UpdateVersionDialog(activity, version, url, null);
    }
}
