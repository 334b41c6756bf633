/*
 * Runnable that fails fast with NullPointerException when no manager was supplied. It then starts
 * the asynchronous oaid lookup that drives the rest of startup.
 */
package dravenex;

import android.content.Context;

import java.util.Objects;

import oaid.OaidFetcher;

public final class InitTask implements Runnable {
    public final DraveNexManager manager;
    public final Context context;

    @Override
    public final void run() {
        Objects.requireNonNull(manager);
        // 先获取 oaid，结果交给 OaidCallback 继续初始化
        OaidFetcher.fetch(context, new OaidCallback(manager, context));
    }

    public InitTask(DraveNexManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }
}
