/*
 * Robolectric tests of app helpers in the test application's context: photo downscaling, inset
 * padding, connectivity LiveData, endless list paging, phrase highlighting, list scroll offset and
 * mile formatting. Each test builds its own views or inputs and checks the helper's result
 * directly. Two tests first build App.instance by hand before calling the helper.
 */
package app.analytics

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.text.style.BackgroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ListView
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.lanmenia.app.app.App
import com.lanmenia.app.app.AppPreferences
import app.strings.TranslationManager
import com.lanmenia.ui.util.EndlessRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.scroll.ScrollOffsetHelper
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedHelpersTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun downscalerKeepsSmallPhotosAndHalvesLargeOnes() {
        // A 2000x2000 photo comes back as the same object, while a 4000x3000 one comes back at
        // half size, 2000x1500.
        val small = Bitmap.createBitmap(2000, 2000, Bitmap.Config.ARGB_8888)
        assertSame(small, BitmapDownscaler.scaleDown(small))
        val large = BitmapDownscaler.scaleDown(Bitmap.createBitmap(4000, 3000, Bitmap.Config.ARGB_8888))
        assertEquals(2000, large.width)
        assertEquals(1500, large.height)
    }

    @Test
    fun keyboardPaddingLeavesRoomForImeAboveNavigationBar() {
        val target = View(context)
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 800))
            .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 48))
            .setVisible(WindowInsetsCompat.Type.ime(), true)
            .build()
        // With the keyboard shown, the expected 736 is 800 of keyboard minus 48 of navigation bar
        // minus the 16 passed in.
        WindowInsetsHelper.applyInsetsPadding(insets, true, target, 16)
        assertEquals(736, target.paddingBottom)

        val closed = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(4, 8, 12, 48))
            .build()
        // With the keyboard closed, the navigation bar insets become the padding on all four sides
        // as they are, without the 16.
        WindowInsetsHelper.applyInsetsPadding(closed, false, target, 16)
        assertEquals(listOf(4, 8, 12, 48), listOf(target.paddingLeft, target.paddingTop, target.paddingRight, target.paddingBottom))
    }

    @Test
    fun connectivityRepeatsNoUnchangedState() {
        val live = ConnectivityLiveData()
        val seen = mutableListOf<ConnectivityLiveData.Model?>()
        live.observeForever { seen += it }
        // The second Model(true) equals the first, so only two values reach the observer; Models
        // are compared by value.
        live.value = ConnectivityLiveData.Model(true)
        live.value = ConnectivityLiveData.Model(true)
        live.value = ConnectivityLiveData.Model(false)
        assertEquals(listOf(ConnectivityLiveData.Model(true), ConnectivityLiveData.Model(false)), seen)
    }

    @Test
    fun endlessListAsksOnceForMoreNearItsEnd() {
        val list = EndlessRecyclerView(context, null)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 20
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) }) {}
        }
        var asked = 0
        list.setListener { asked++ }
        // Twenty rows of 100 px in a 500 px list give 2000 px of content: 1300 px scrolled asks
        // nothing, 100 px more asks once, and while loading stays set further scrolling asks no
        // more; after loading is cleared even a 10 px upward scroll asks again.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 500)
        list.scrollBy(0, 1300)
        assertEquals(0, asked)
        list.scrollBy(0, 100)
        assertEquals(1, asked)
        list.scrollBy(0, 100)
        assertEquals(1, asked)
        list.loading = false
        list.scrollBy(0, -10)
        assertEquals(2, asked)
    }

    @Test
    fun highlightMarksThePhraseAfterEmojiAndInCyrillic() {
        // attachBaseContext is protected in ContextWrapper, so it is called by reflection to give
        // the new App the test application as its context.
        App.instance = App().also { ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java).apply { isAccessible = true }.invoke(it, context) }
        val marked = { text: String, phrase: String ->
            TextFormatter.highlightPhrase(text, phrase).let { s -> s.getSpans(0, s.length, BackgroundColorSpan::class.java).single().let { s.substring(s.getSpanStart(it), s.getSpanEnd(it)) } }
        }
        // The emoji is a surrogate pair of two chars before the phrase, and the search is
        // case-insensitive; the single span must cover exactly the matched word.
        assertEquals("Octavia", marked("\uD83D\uDE97 Škoda Octavia", "octavia"))
        assertEquals("Иван", marked("Водитель Иван", "иван"))
    }

    @Test
    fun listBottomOffsetIsMeasuredInsideAListBelowOtherViews() {
        val list = ListView(context).apply { dividerHeight = 0 }
        list.adapter = object : BaseAdapter() {
            override fun getCount() = 20
            override fun getItem(position: Int) = position
            override fun getItemId(position: Int) = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
                convertView ?: View(context).apply { layoutParams = AbsListView.LayoutParams(100, 100) }
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        // The expected 1500 is 20 rows of 100 px minus the 500 px height; laying the list out at
        // top 100 shows its own position in the parent is not counted.
        list.layout(0, 100, 100, 600)
        assertEquals(1500, ScrollOffsetHelper().scrollOffset(list, false))
    }

    @Test
    fun milesAreCountedFromTheMetersNotFromWholeKilometers() {
        App.instance = App().also { ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java).apply { isAccessible = true }.invoke(it, context) }
        App.instance.loginManager = AppPreferences(context).apply { setMDistance("mile") }
        App.instance.localisationManager = TranslationManager()
        // In miles, 1500 m gives 1 and 4999 m, about 3.1 miles, gives 3, whereas 4 whole
        // kilometres, about 2.5 miles, would give 2.
        assertEquals(listOf("1", "3"), listOf(1500L, 4999L).map { formatMetersLong(it, addLabel = false) })
    }
}
