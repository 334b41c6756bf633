package com.garvador.jingling

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric with the replacement server: each test starts on a fresh server state, before the
 * app's start-up runs.
 */
class ServerTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // Starting and resetting happen before super.beforeTest, which sets up the application, so
        // start-up requests already reach a freshly reset server.
        TestServer.start()
        TestServer.call("/stub/reset", "{}")
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
