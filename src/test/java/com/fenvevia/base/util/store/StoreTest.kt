/*
 * Checks SharedPreferences-backed stores. Values of several types read back as they were put, the
 * store module hands out the legacy preferences file, and a new store copies that legacy file once
 * and afterwards opens directly. setUp gives the global container a Gson-based JsonCodec before
 * each test, and the second test configures it again with the bindings it needs. The migration
 * test drives StoreManager by hand and joins its coroutine scope's children to wait for the copy
 * to finish.
 */
package com.fenvevia.base.util.store

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.base.util.app.AppConfig
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.core.get
import com.fenvevia.base.util.di.core.provide
import com.fenvevia.base.util.serialization.JsonCodec
import com.fenvevia.base.util.store.migration.MigrationStore
import com.fenvevia.base.util.store.migration.StoreMigrationHelper
import com.fenvevia.base.util.store.migration.StoreMigrationInfo
import com.fenvevia.base.util.store.preferences.PreferencesMigrationHelper
import com.fenvevia.base.util.store.preferences.PreferencesMigrationProvider
import com.fenvevia.base.util.store.preferences.PreferencesStoreFactory
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * typeOf and javaType need this opt-in.
 */
@OptIn(ExperimentalStdlibApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreTest {

    /**
     * A data class, so read-back copies compare equal by their fields.
     */
    data class Profile(val name: String, val age: Int)

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        ContextUtil.application = app
        DiGlobalModule.configure { provide { JsonCodec(Gson()) } }
    }

    @Test
    fun valuesAreReadBackInTheirTypes() {
        val store = PreferencesStoreFactory().create(Context.MODE_PRIVATE, "values")
        val count = StoreKey("count", Int::class.java)
        // typeOf keeps the String argument that Set::class.java would lose.
        val tags = StoreKey("tags", typeOf<Set<String>>().javaType)
        val profile = StoreKey("profile", Profile::class.java)
        store.put(count, 3)
        store.put(tags, setOf("a", "b"))
        store.put(profile, Profile("x", 7))
        assertEquals(3, store.get(count))
        assertEquals(setOf("a", "b"), store.get(tags))
        // objects are kept as JSON under the key with "@o"
        assertEquals(Profile("x", 7), store.get(profile))
        // The preferences file takes the store's name, "values", as created above.
        assertTrue(app.getSharedPreferences("values", Context.MODE_PRIVATE).contains("profile@o"))
        assertEquals(Profile("x", 7), store.getEntry<Profile>(profile).value)
        store.remove(count)
        // A removed key reads as null.
        assertNull(store.get(count))
    }

    @Test
    fun theModuleHandsOutTheLegacyFileAsTheStoreThatTheNetworkConfigReads() {
        // commit writes synchronously, so the value is in the file before anything reads it.
        app.getSharedPreferences("DiLink_SP", Context.MODE_PRIVATE).edit().putString("token", "abc").commit()
        DiGlobalModule.configure {
            provide<Context> { app }
            provide { AppConfig.create(app) }
            provide<CoroutineScope> { CoroutineScope(Job()) }
            // StoreModule's bindings are built into the global container next to the context,
            // config and scope given above.
            with(StoreModule()) { buildSubModule() }
        }
        assertEquals("abc", DiGlobalModule.get<Store>().get(StoreKey("token", String::class.java)))
    }

    @Test
    fun aNewStoreIsMigratedFromTheLegacyPreferencesOnce() = runBlocking {
        app.getSharedPreferences("DiLink_SP", Context.MODE_PRIVATE).edit().putString("token", "abc").commit()
        val scope = CoroutineScope(Job())
        val factory = PreferencesStoreFactory()
        val helper = StoreMigrationHelper(AppConfig.create(app), scope)
        // The metadata lives in a store of its own, opened with mode 0, which is the value of
        // MODE_PRIVATE.
        val metadata = factory.create(0, StoreMetadata.STORE_NAME).getEntry<StoreMetadata>(StoreMetadata.KEY)
            .withPolicy(StoreMetadata::create)
        val manager = StoreManager(
            factory, metadata, PreferencesMigrationHelper(helper, PreferencesMigrationProvider(factory), factory, scope),
            PreferencesMigrationProvider(factory),
        )
        val token = StoreKey("token", String::class.java)

        // Opens "user" with "DiLink_SP" as its legacy source; nothing has been copied yet, so a
        // MigrationStore comes back.
        val store = manager.openStore("user", Context.MODE_PRIVATE, "DiLink_SP", factory)
        assertTrue(store is MigrationStore)
        // reads fall back to the legacy file while the copy runs
        assertEquals("abc", store.get(token))
        // Joins every child job of the scope, so a copy started in it has ended before the target
        // is read.
        scope.coroutineContext[Job]!!.children.forEach { it.join() }

        val target = factory.create(Context.MODE_PRIVATE, "user")
        assertEquals("abc", target.get(token))
        val source = factory.create(Context.MODE_PRIVATE, "DiLink_SP")
        // A flag under a key built from the source marks that source as copied.
        assertEquals(true, target.get(StoreMigrationHelper.buildKey(source)))
        val info = target.get(StoreMigrationInfo.KEY) as StoreMigrationInfo
        assertEquals(StoreIdentity(StoreIdentity.TYPE_SHARED_PREFERENCES, "DiLink_SP"), info.sourceIdentity)
        // The metadata store now lists the target's identity and nothing else.
        assertEquals(setOf(target.identity), metadata.value.identities)
        // once migrated, the target store is handed out directly
        val again = manager.openStore("user", Context.MODE_PRIVATE, "DiLink_SP", factory)
        // The second open reaches the same store without the migration wrapper.
        assertEquals(target.identity, again.identity)
        assertTrue(again !is MigrationStore)
    }
}
