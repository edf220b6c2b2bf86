package com.pelririo.jszhipin.app

import androidx.lifecycle.ViewModelProvider
import com.pelririo.jszhipin.data.remote.ApiService
import com.pelririo.jszhipin.data.repository.CommonRepository
import com.pelririo.jszhipin.data.repository.ZpRepository
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.zpuser.WorkExpActivity
import com.pelririo.jszhipin.viewmodel.zp.WorkExpVM
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * With App as the application, a screen of the first commit is injected by the committed Dagger
 * component through its Hilt_ base: its @Inject field is filled and its view model comes from the
 * graph (the view model has no no-arg constructor, so the default factory could not make it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HiltGraphTest {
    // The screen loads its data on start: it goes to the stub server, never to the host written in NetworkModule.
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun activityGetsInjectedFieldAndViewModelFromGraph() {
        val activity = Robolectric.buildActivity(WorkExpActivity::class.java).setup().get()
        assertNotNull(activity.mCityUtil)

        val vm = ViewModelProvider(activity)[WorkExpVM::class.java]
        val zpApi = field<ApiService>(field<ZpRepository>(vm, "zpRepository"), "apiService")
        val commonApi = field<ApiService>(field<CommonRepository>(vm, "commonRepository"), "apiService")
        // Both repositories get the one @Singleton ApiService built by NetworkModule.
        assertNotNull(zpApi)
        assertSame(zpApi, commonApi)
    }

    private fun <T> field(owner: Any, name: String): T =
        @Suppress("UNCHECKED_CAST")
        (owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T)
}
