/*
 * Exercises the dependency container: how single and provide bindings differ, the error for a
 * missing binding, circular-reference detection with debug on, and which modules service loading
 * installs. Each test builds its own container with diModule, so no bindings are shared between
 * tests.
 */
package com.fenvevia.base.util.di

import com.fenvevia.base.util.coroutine.CoroutineModule
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiCreator
import com.fenvevia.base.util.di.core.DiModuleBuilderImpl
import com.fenvevia.base.util.di.core.diModule
import com.fenvevia.base.util.di.core.get
import com.fenvevia.base.util.di.core.installServiceModules
import com.fenvevia.base.util.di.core.provide
import com.fenvevia.base.util.di.core.single
import com.fenvevia.base.util.lang.DiServiceLoader
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// service modules are Android code (they may log when created)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DiContainerTest {

    class Engine
    class Car(val engine: Engine)
    /**
     * Chicken and Egg each take the other in their constructor, so resolving either one loops back
     * to itself.
     */
    class Chicken(val egg: Egg)
    class Egg(val chicken: Chicken)

    @Test
    fun singletonsAreSharedAndFactoriesRunEachTime() {
        val container = diModule {
            single { Engine() }
            // single makes one Engine for the container, while provide runs its block on each get,
            // so every Car is new but all of them share that Engine.
            provide { Car(get()) }
        }
        val first = container.get<Car>()
        val second = container.get<Car>()
        assertNotSame(first, second)
        assertSame(first.engine, second.engine)
        // a container asked for itself gets itself
        assertSame(container, container.get<DiContainer>())
    }

    @Test
    fun missingBindingFailsWithItsTypeAndName() {
        val container = diModule { }
        try {
            // The name 'turbo' is looked up together with the type, and both appear in the error.
            container.get<Engine>("turbo")
            fail()
        } catch (e: IllegalArgumentException) {
            assertTrue(e.message!!, e.message!!.contains("Engine, 'turbo'"))
        }
    }

    @Test
    fun circularReferenceIsReportedInDebugMode() {
        val container = diModule {
            // Detection is switched on here; the test shows only debug mode.
            debug(true)
            provide { Chicken(get()) }
            provide { Egg(get()) }
        }
        try {
            container.get<Chicken>()
            fail()
        } catch (e: DiCreator.DiException) {
            assertTrue(e.message!!, e.message!!.startsWith("Circular reference"))
        }
    }

    @Test
    fun serviceModulesAreFoundAndInstalled() {
        assertTrue(DiServiceLoader.load(com.fenvevia.base.util.di.core.DiModule::class.java).any { it is CoroutineModule })
        val builder = DiModuleBuilderImpl().apply { installServiceModules() }
        // Each map's keys are binding names, where an empty name is the unnamed binding, so after
        // the service modules install, each of these types has exactly one binding and it is
        // unnamed.
        assertEquals(setOf(""), builder.factoriesByType(CoroutineScope::class.java).keys)
        assertEquals(setOf(""), builder.factoriesByType(com.fenvevia.magspace.MyApi::class.java).keys)
        assertEquals(setOf(""), builder.factoriesByType(com.fenvevia.dilink_flutter_base_plugin.system.SystemApi::class.java).keys)
    }
}
