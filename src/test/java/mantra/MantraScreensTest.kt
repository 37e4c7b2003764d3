/*
 * Runs the mantra feature end to end on Robolectric against a MockWebServer. A dispatcher serves a
 * two-god catalogue and two mp3 paths that both return the same 64 KiB buffer; the base URL goes
 * in through a system property. One long test follows the data from the catalogue into the home
 * list and the local table, then into the god's track list. From there it goes through two
 * downloads to files on disk and into MediaPlayerService, whose state is read from the shared
 * PlayerViewModel. The service is created by hand and its binder registered with the shadow
 * application, so the screen binds to that same instance.
 */
package mantra

import testing.texts
import testing.waitFor
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.music.FileStorage
import com.lanmevo.mantra.musicplayer.MediaPlayerService
import com.lanmevo.mantra.musicplayer.PlayerViewModel
import com.lorsalix.bengalipanchang.R
import com.lorsalix.kannadapanchanga.activities.HomeActivity
import com.lorsalix.kannadapanchanga.fragments.mantra.MantraActivity
import com.lanmevo.mantra.data.LocalRepository
import mantra.data.MantraModel
import mantra.storage.SongStorage
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemMediaSession::class, SystemTransportControls::class])
class MantraScreensTest {

    private val server = MockWebServer()
    /**
     * Each byte holds its index cut to a byte, so the values cycle; the buffer's size is the
     * length every downloaded file must reach.
     */
    private val audio = ByteArray(64 * 1024) { it.toByte() }

    @Before
    fun serve() {
        server.dispatcher = object : Dispatcher() {
            // Any other path, including the god's image, gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/mantras" -> MockResponse().setBody("""[{"name":"Shiva","feature_image":{"file_name":"shiva.png","file_path":"images/shiva.png","link":"${server.url("/shiva.png")}"},
                    "bhajans":[{"file_name":"om.mp3","file_path":"music/om.mp3","link":"${server.url("/om.mp3")}","title":"Om","author":"Temple"}],
                    "vachans":[],"mantras":[{"file_name":"jap.mp3","file_path":"music/jap.mp3","link":"${server.url("/jap.mp3")}","title":"Jap","author":"Temple"}]},
                    {"name":"Durga","bhajans":[],"vachans":[],"mantras":[]}]""")
                "/om.mp3", "/jap.mp3" -> MockResponse().setBody(Buffer().write(audio))
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // Set before any activity is built, so the catalogue and downloads go to this server.
        System.setProperty("mantra.base.url", server.url("/").toString())
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun catalogueFillsHomeListThenTracksDownloadAndPlay() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val gods = home.findViewById<RecyclerView>(R.id.mantra_music)
        waitFor { texts(gods).containsAll(listOf("Shiva", "Durga")) }
        assertEquals(listOf("Shiva", "Durga"), texts(gods))
        // A second launch reads the gods from the table, without asking the server again.
        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.mantra_music)
        waitFor { texts(again).containsAll(listOf("Shiva", "Durga")) }
        assertEquals(listOf("Shiva", "Durga"), texts(again))
        // Drains every request made so far. Apart from image loads, only the one catalogue call
        // may appear across both launches.
        assertEquals(listOf("/mantras"), (0 until server.requestCount).map { server.takeRequest().path }.filter { it != "/shiva.png" })

        // Tapping a god starts MantraActivity with its MantraModel as a serializable extra.
        gods.getChildAt(0).performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(MantraActivity::class.java.name, open.component!!.className)
        val god = open.getSerializableExtra("name_of_the_god") as MantraModel
        assertEquals("Shiva", god.godName)

        val screenController = Robolectric.buildActivity(MantraActivity::class.java, open).setup()
        val screen = screenController.get()
        val tracks = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // Rows with empty text are left out; the bhajan comes before the mantra, shown by file
        // name.
        waitFor { texts(tracks).filter { it.isNotEmpty() } == listOf("om.mp3", "jap.mp3") }
        assertEquals(listOf("om.mp3", "jap.mp3"), texts(tracks).filter { it.isNotEmpty() })
        // The catalogue read again lists each track once.
        LocalRepository(RuntimeEnvironment.getApplication()).insertMantrasSuspend(listOf(god))
        // 100 rounds of 10 ms give the list time to refresh after the insert before it is checked.
        repeat(100) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        assertEquals(listOf("om.mp3", "jap.mp3"), texts(tracks).filter { it.isNotEmpty() })

        // Download both tracks: each file arrives and its row turns playable.
        // A row is looked up once the list has laid out its changes, on the next frame.
        fun row(position: Int): View? {
            // Advancing the looper 20 ms lets the next frame's layout run before the view holder
            // is looked up.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            return tracks.findViewHolderForAdapterPosition(position)?.itemView
        }
        val files = listOf("om.mp3", "jap.mp3").mapIndexed { position, name ->
            val file = File(FileStorage.getFilePath("music/$name", name, screen))
            waitFor { row(position) != null }
            // Clicking a row that is not downloaded yet starts its download. The wait needs both
            // the full length on disk and the progress view gone.
            row(position)!!.performClick()
            waitFor { file.length() == audio.size.toLong() && row(position)?.findViewById<View>(R.id.progressView)?.visibility == View.GONE }
            assertEquals(audio.size.toLong(), file.length())
            assertEquals(View.VISIBLE, row(position)!!.findViewById<View>(R.id.play_button).visibility)
            file
        }

        // Play the first through the service; the controller shows the song.
        files.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.path), ShadowMediaPlayer.MediaInfo(10000, 0)) }
        val playerIntent = Intent(screen, MediaPlayerService::class.java)
        val controller = Robolectric.buildService(MediaPlayerService::class.java, playerIntent).create()
        // Binding with this intent returns this instance's binder, so the screen and the test
        // drive one service.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
            playerIntent, playerIntent.component, controller.get().onBind(playerIntent))
        row(0)!!.performClick()
        // The tap records a start request, and startCommand then runs it by hand.
        assertEquals(MediaPlayerService::class.java.name, shadowOf(screen).nextStartedService.component!!.className)
        controller.startCommand(0, 1)
        val player = PlayerViewModel.getInstance()
        // Waits until playback runs and the screen holds the bound service.
        waitFor { player.playState.value == MediaPlayerService.PlaybackState.PLAYING && screen.getMediaService() != null }
        assertEquals(MediaPlayerService.PlaybackState.PLAYING, player.playState.value)
        assertEquals("om.mp3", player.song.value?.fileName)

        val bar = (screen.supportFragmentManager.findFragmentById(R.id.frame_layout_music_controller) as MusicControllerFragment).binding.playerController
        // The controller shows the track title, and its end-time text holds the file name.
        assertEquals(listOf("Om", "om.mp3"), listOf(bar.title.text.toString(), bar.endTimeText.text.toString()))

        // The controller's buttons and seek bar drive the service through its media session.
        bar.btn1.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(MediaPlayerService.PlaybackState.PAUSED, player.playState.value)
        // The service makes a new player for each track.
        fun media() = ReflectionHelpers.getField<MediaPlayer>(controller.get(), "mediaPlayer")
        assertEquals(false, media().isPlaying)
        bar.btn1.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(MediaPlayerService.PlaybackState.PLAYING, player.playState.value)
        assertEquals(true, media().isPlaying)
        // A drag to half way seeks to half the song's length.
        ReflectionHelpers.callInstanceMethod<Any>(bar.playerSeekBar, "setProgressInternal",
            ClassParameter.from(Int::class.javaPrimitiveType, 50), ClassParameter.from(Boolean::class.javaPrimitiveType, true),
            ClassParameter.from(Boolean::class.javaPrimitiveType, false))
        ShadowLooper.idleMainLooper()
        assertEquals(5000, media().currentPosition)
        // The first player is kept to check that the skip releases it.
        val first = media()
        bar.btn0.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Jap", "jap.mp3"), listOf(bar.title.text.toString(), bar.endTimeText.text.toString()))
        // The skipped song's player is released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
        assertEquals(MediaPlayerService.PlaybackState.PLAYING, player.playState.value)
        bar.btn2.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Om", bar.title.text.toString())

        // The media notification's pause action starts the service with its action.
        val notification = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            .allNotifications.last { it.extras.getString(Notification.EXTRA_TITLE) == "om.mp3" }
        assertEquals(listOf("previous", "pause", "next"), notification.actions.map { it.title.toString() })
        // Feeds the pause action's saved intent back through startCommand, the same path a tap on
        // the notification takes.
        controller.withIntent(shadowOf(notification.actions[1].actionIntent).savedIntent).startCommand(0, 2)
        ShadowLooper.idleMainLooper()
        assertEquals(MediaPlayerService.PlaybackState.PAUSED, player.playState.value)
        assertEquals(false, media().isPlaying)

        // Unplugged headphones pause the song.
        bar.btn1.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(true, media().isPlaying)
        // The noisy broadcast reaches the service while it plays.
        screen.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        ShadowLooper.idleMainLooper()
        assertEquals(false, media().isPlaying)

        // A drag while paused is where the song resumes.
        bar.btn1.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(MediaPlayerService.PlaybackState.PAUSED, player.playState.value)
        // Dragging to 25 while paused sets 2500 ms. After resuming, the position must lie between
        // 2500 and just under the earlier 5000 spot.
        ReflectionHelpers.callInstanceMethod<Any>(bar.playerSeekBar, "setProgressInternal",
            ClassParameter.from(Int::class.javaPrimitiveType, 25), ClassParameter.from(Boolean::class.javaPrimitiveType, true),
            ClassParameter.from(Boolean::class.javaPrimitiveType, false))
        ShadowLooper.idleMainLooper()
        bar.btn1.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(true, media().isPlaying)
        assertTrue(media().currentPosition in 2500 until 5000)

        // Turned, the screen binds the service again and keeps it; closed, it stops it and its session.
        val turned = screenController.recreate().get()
        waitFor { turned.getMediaService() != null }
        assertEquals(false, shadowOf(controller.get()).isStoppedBySelf)
        // A real close stops the service; destroying the service then leaves its media session,
        // read by reflection, inactive.
        screenController.pause().stop().destroy()
        assertEquals(true, shadowOf(controller.get()).isStoppedBySelf)
        controller.destroy()
        assertEquals(false, ReflectionHelpers.getField<android.support.v4.media.session.MediaSessionCompat>(controller.get(), "mediaSession").isActive)

        // The service started again with no intent, a bad index or no playlist stops itself.
        val storage = SongStorage(RuntimeEnvironment.getApplication())
        // The stored playlist holds one song, so index 0 is valid and 5 is out of range.
        storage.storeAudio(arrayListOf(player.song.value!!), god)
        for (index in listOf(0, 5)) {
            val again = Robolectric.buildService(MediaPlayerService::class.java).create().get()
            again.setCallback(turned)
            storage.storeAudioIndex(index)
            (again as android.app.Service).onStartCommand(null, 0, 1)
            assertEquals(index != 0, shadowOf(again).isStoppedBySelf)
        }
        // With storage cleared there is no playlist, so even a plain intent makes the service stop
        // itself.
        storage.clear()
        val empty = Robolectric.buildService(MediaPlayerService::class.java).create().get()
        empty.onStartCommand(Intent(), 0, 1)
        assertEquals(true, shadowOf(empty).isStoppedBySelf)
    }
}
