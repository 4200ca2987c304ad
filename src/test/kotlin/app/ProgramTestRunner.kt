package app

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric's runner, but with the program's own classes in kotlin.* packages (the helpers
 * named after the Kotlin library, ContractBuilder.kt) loaded in the sandbox like the rest of the
 * program: Robolectric leaves kotlin.* to the outer class loader, where they would see a second
 * copy of every program class they use.
 */
class ProgramTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod?): InstrumentationConfiguration {
        val builder = InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        builder.packagesToNotAcquire.removeIf { it.startsWith("kotlin") }
        // Sandboxes are shared between equal configurations, and equality ignores the packages
        // above: this runner, which is never loaded in a sandbox, tells the two apart.
        builder.doNotAcquireClass(ProgramTestRunner::class.java.name)
        return builder.build()
    }
}
