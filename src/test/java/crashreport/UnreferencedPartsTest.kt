/*
 * Exercises small helpers one at a time under Robolectric, with no shared state beyond the
 * application context. It covers the rollouts registrar and its deferred remote config handler,
 * the logger's level filter, and a property that sets alpha on a view group's children. It also
 * covers easing interpolators, theme colour lookup, config update equality and the coroutine start
 * helpers. Log output is read back through ShadowLog by tag.
 */
package crashreport

import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import android.widget.TextView
import animation.ChildrenAlphaProperty
import animation.Interpolators
import app.coroutine.startCoroutine
import app.coroutine.startCoroutineUndispatched
import app.remoteconfig.ConfigUpdate
import app.theme2.ThemeColors
import inject.DeferredProvider
import metadata.UserMetadata
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import remoteconfig.RemoteConfigInterop
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.suspendCoroutine

@RunWith(RobolectricTestRunner::class)
class UnreferencedPartsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun rolloutsSubscriberIsRegisteredOnceRemoteConfigIsAvailable() {
        val handlers = ArrayList<DeferredProvider.DeferredHandler<RemoteConfigInterop>>()
        val registered = ArrayList<String>()
        // The registrar receives a function that is handed the deferred handler; the test keeps
        // each handler so it can fire it later.
        val registrar = RolloutsRegistrar { handlers.add(it) }

        // With null metadata nothing is deferred, and exactly one warning is logged under the
        // FirebaseCrashlytics tag.
        registrar.register(null)
        assertTrue(handlers.isEmpty())
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("FirebaseCrashlytics").single().type)

        // With metadata a handler is deferred, but no subscriber is registered until remote config
        // is supplied through it.
        registrar.register(UserMetadata())
        assertTrue(registered.isEmpty())
        // Supplying a RemoteConfigInterop through the handler registers exactly once, under the
        // "firebase" namespace.
        handlers.single().handle { RemoteConfigInterop { namespace, _ -> registered.add(namespace) } }
        assertEquals(listOf("firebase"), registered)
    }

    @Test
    fun loggerPassesOnlyItsLevelAndAbove() {
        // The debug line is filtered out while the error passes, so the tag holds one message.
        CrashlyticsLogger.getInstance().debug("hidden")
        CrashlyticsLogger.getInstance().error("shown")
        assertEquals(listOf("shown"), ShadowLog.getLogsForTag("FirebaseCrashlytics").map { it.msg })
    }

    @Test
    fun childrenAlphaIsSetOnEachChildAndReadBack() {
        val group = FrameLayout(context).apply { addView(TextView(context)); addView(TextView(context)) }
        // With every child at full alpha the property reads 1. After set, each child holds 0.25
        // while the group's own alpha stays at 1.
        assertEquals(1f, ChildrenAlphaProperty.CHILDREN_ALPHA.get(group))
        ChildrenAlphaProperty.CHILDREN_ALPHA.set(group, 0.25f)
        assertEquals(0.25f, ChildrenAlphaProperty.CHILDREN_ALPHA.get(group))
        assertEquals(0.25f, group.getChildAt(1).alpha)
        assertEquals(1f, group.alpha)
    }

    @Test
    fun easingInterpolatorsCurveTheirOwnWay() {
        // At the midpoint, ease-in lies below the diagonal and ease-out above it; the bounce curve
        // still ends at 1.
        assertTrue(Interpolators.easeInInterpolator.getInterpolation(0.5f) < 0.5f)
        assertTrue(Interpolators.easeOutInterpolator.getInterpolation(0.5f) > 0.5f)
        assertEquals(1f, Interpolators.bounceInterpolator.getInterpolation(1f), 0.001f)
    }

    @Test
    fun themeColorsResolveOrFailWithTheMessage() {
        context.setTheme(com.lorsalix.bengalipanchang.R.style.AppTheme)
        // colorPrimary resolves from AppTheme, so the fallback 7 is not returned. cardCornerRadius
        // is not a colour and yields the fallback.
        val primary = ThemeColors.resolveColorAttr(context, androidx.appcompat.R.attr.colorPrimary, 7)
        assertNotEquals(7, primary)
        assertEquals(7, ThemeColors.resolveColorAttr(context, androidx.cardview.R.attr.cardCornerRadius, 7))
        try {
            // For a non-colour attribute, resolveNamedColor throws IllegalArgumentException whose
            // message is the text passed in.
            ThemeColors.resolveNamedColor(context, androidx.cardview.R.attr.cardCornerRadius, "no colour")
            fail()
        } catch (e: IllegalArgumentException) {
            assertEquals("no colour", e.message)
        }
    }

    @Test
    fun configUpdatesAreEqualByTheirKeys() {
        // Equality and hashCode follow the key set, so two updates built from the same keys
        // compare equal and hash alike.
        val update = ConfigUpdate.create(setOf("SHOW_SHOP"))
        assertEquals(setOf("SHOW_SHOP"), update.updatedKeys)
        assertEquals(ConfigUpdate.create(setOf("SHOW_SHOP")), update)
        assertEquals(ConfigUpdate.create(setOf("SHOW_SHOP")).hashCode(), update.hashCode())
        assertNotEquals(ConfigUpdate.create(setOf("OTHER")), update)
    }

    @Test
    fun coroutinesStartDispatchedOrInline() {
        val results = ArrayList<Result<Int>>()
        val completion = Continuation<Int>(EmptyCoroutineContext) { results.add(it) }
        // The result is checked right after the start call, so the completion must already have
        // run on the calling thread.
        suspend { 41 + 1 }.startCoroutine(completion)
        assertEquals(42, results.single().getOrThrow())

        var resume: Continuation<Int>? = null
        val steps = ArrayList<String>()
        suspend {
            steps.add("before")
            val value = suspendCoroutine<Int> { resume = it }
            steps.add("after")
            value
        }.startCoroutineUndispatched(completion)
        assertEquals(listOf("before"), steps)
        resume!!.resumeWith(Result.success(7))
        assertEquals(listOf("before", "after"), steps)
        assertEquals(7, results.last().getOrThrow())
    }
}
