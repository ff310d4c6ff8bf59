/*
 * Serves calls from JavaScript in the app's web page. Each instance is built with one fixed action
 * code, and handler() switches on that code. Most branches parse the JSON string the page sends
 * and may answer through the bridge callback. The theme color stored by the last branch is read
 * back when the web sheet is built. Latency probes share the activity's latencyScope and
 * Registry.buffer, so each new probe aborts the probes before it.
 */
package app.bridge2

import agentweb.AgentWeb
import agentweb.AgentWebBuilder
import agentweb.SecurityType
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.util.Log
import android.v2board.app.ui.AgentWebActivity
import android.v2board.app.ui.MainActivity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.smallbuer.jsbridge.core.BridgeHandler
import com.smallbuer.jsbridge.core.CallBackFunction
import im.crisp.client.ChatActivity
import im.crisp.client.Crisp
import im.crisp.client.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.service.Registry

/**
 * Because action is fixed when the object is built, one instance answers one bridge command. The
 * activity supplies context, views, web clients and coroutine scopes.
 */
class JsBridgeHandler(activity: MainActivity,private val action: Int) :BridgeHandler(){

    private val activity = activity

    /**
     * s is the page's JSON argument and function is the reply channel. Most branches do nothing
     * when s is null, and JSON that won't parse, or a missing key, makes JSONObject or getString
     * throw out of this method.
     */
    override fun handler(context: Context?, s: String?, function: CallBackFunction?) {
        when (action) {
            0 ->{
                if(s!=null){
                    val json = JSONObject(s)
                    val type = json.getString("type")
                    // Both keys must be present even for the crisp type, because getString throws
                    // when a key is absent.
                    val url = json.getString("url")
                    // The type "crisp" opens the Crisp chat screen and ignores url. Any other type
                    // loads url in a bottom-sheet web view.
                    if(type == "crisp"){
                        activity.startActivity(Intent(activity.context, ChatActivity::class.java))
                    }else{
                        // An empty url only shows a toast, and no sheet is built.
                        if(url == ""){
                            Toast.makeText(activity,"URL IS NULL", Toast.LENGTH_SHORT).show()
                        }else{
                            val dialog = ChatDialog(activity.context, 0)
                            // Reads the enableEdgeToEdge attribute from the dialog's own theme and
                            // falls back to false when the theme doesn't set it.
                            val edgeToEdgeEnabled = dialog.context.theme.obtainStyledAttributes( intArrayOf(R.attr.enableEdgeToEdge)).getBoolean(0, false)
                            dialog.edgeToEdgeEnabled = edgeToEdgeEnabled
                            val inflater = activity.layoutInflater
                            val view = inflater.inflate(android.skynet.app.R.layout.activity_chat, null)
                            // The theme color is stored by the last branch of this handler. An
                            // empty string means none was stored, so the blue color resource is
                            // used for the close button and the spinner.
                            val storage= activity.getSharedPreferences("APP_THEME_DATA",AppCompatActivity.MODE_PRIVATE)
                            val themeColor = storage.getString("APP_THEME", "")
                            //close button
                            val close = ImageView(activity.context)
                            close.setImageResource(android.skynet.app.R.drawable.ic_close)
                            close.setBackgroundColor(if (themeColor == "") ContextCompat.getColor(activity, android.skynet.app.R.color.blue) else Color.parseColor(themeColor))
                            // The close button is 30 dp square, so at density 3.0 it measures 90
                            // by 90 px. The 50 px margins are raw pixels, not dp.
                            val params = FrameLayout.LayoutParams((30 * activity.resources.displayMetrics.density).toInt(), (30 * activity.resources.displayMetrics.density).toInt())
                            params.gravity = Gravity.TOP or Gravity.END
                            params.rightMargin=50
                            params.topMargin=50

                            close.clipToOutline=true
                            close.outlineProvider = RoundOutlineProvider(1)
                            // Peek height is set to the full screen height and the state is set to
                            // expanded, so the sheet opens at full height instead of part-way up.
                            dialog.behavior.setPeekHeight(activity.resources.displayMetrics.heightPixels)
                            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            dialog.behavior.isFitToContents = true

                            val container = view.findViewById<FrameLayout>(android.skynet.app.R.id.webview)
                            close.setOnClickListener{
                                dialog.cancel()
                            }
                            // Builds the AgentWeb view inside the layout's webview container so
                            // that it fills the container. It uses strict security checks and the
                            // activity's own chrome and web clients, so page events reach the same
                            // callbacks the main page uses.
                            val agentBuilder = AgentWeb.with(activity.context)
                            val agentParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT)
                            agentBuilder.parent = container
                            agentBuilder.layoutParams = agentParams
                            agentBuilder.c = true
                            val indicatorBuilder = AgentWebBuilder(agentBuilder)
                            agentBuilder.securityType = SecurityType.STRICT_CHECK
                            agentBuilder.webChromeClient = activity.chromeClient
                            agentBuilder.webViewClient = activity.webClient
                            agentBuilder.i = 2
                            agentBuilder.h = true
                            val weChatAgent = indicatorBuilder.create()
                            weChatAgent.ready()
                            // go(url) starts loading the page, and the returned web view is not
                            // kept.
                            weChatAgent.go(url).webView


                            // In a FrameLayout, views added later draw above views added earlier,
                            // so the close button added here sits over the page at the top-end
                            // corner.
                            container.addView(close, params)

                            // Replaces the activity's progressBar with a new centered spinner in
                            // this sheet, so hideProgressBarDelayed now hides this spinner. It
                            // starts out hidden.
                            activity.progressBar= ProgressBar(context)
                            val progressParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT)
                            progressParams.gravity= Gravity.CENTER
                            activity.progressBar.layoutParams=progressParams
                            // The spinner is tinted by the same rule as the close button: the
                            // stored color if there is one, blue otherwise.
                            if(themeColor==""){
                                activity.progressBar.indeterminateDrawable.setColorFilter(ContextCompat.getColor(activity, android.skynet.app.R.color.blue),PorterDuff.Mode.SRC_IN)

                            }else{
                                activity.progressBar.indeterminateDrawable.setColorFilter(Color.parseColor(themeColor),PorterDuff.Mode.SRC_IN)

                            }
                            activity.progressBar.visibility=View.GONE
                            container.addView(activity.progressBar)


                            // Back presses and taps outside don't close the sheet. In this code
                            // only the close button cancels it.
                            dialog.setCancelable(false)
                            dialog.setContentView(view)
                            dialog.show()
                        }
                    }
                }
            }
            // Passes the page's Crisp website id to Crisp.configure. An empty id is logged and
            // skipped.
            1 ->{
                if(s!=null){
                    val json = JSONObject(s)
                    val crispID = json.getString("id")
                    Log.i("AppsConnect_TEST", "CrispID:$crispID")
                    if(crispID!=""){
                        Crisp.configure(activity.context,crispID)
                    }
                }
            }
            // Opens url in AgentWebActivity and answers "true" as soon as the activity is started,
            // not when the page has loaded.
            2 -> {
                if(s!=null){
                    val json = JSONObject(s)
                    val url = json.getString("url")
                    val i = Intent(activity.context,AgentWebActivity::class.java).putExtra("url", url)
                    Log.i("AppsConnect_TEST", "url:$url")
                    activity.startActivity(i)
                    function?.onCallBack("true")
                }
            }
            // Puts text on the system clipboard with the label "text" and answers "true".
            3 -> {
                if(s!=null){
                    val json = JSONObject(s)
                    val text = json.getString("text")
                    val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val data: ClipData = ClipData.newPlainText("text", text)
                    cm.setPrimaryClip(data)
                    function?.onCallBack("true")
                }
            }
            // Gives url to whichever app handles ACTION_VIEW. startActivity throws if no app can
            // handle it.
            4 -> {
                if(s!=null){
                    val json = JSONObject(s)
                    val url = Uri.parse(json.getString("url"))
                    val mint = Intent(Intent.ACTION_VIEW, url)
                    activity.startActivity(mint)
                    function?.onCallBack("true")
                }
            }
            // With nonRoot set to false, the task moves to the background only if this activity is
            // the task root. The activity is not finished, and no reply is sent.
            5 -> {
                activity.moveTaskToBack(false)

            }
            // Makes files/configs if needed and writes data to config.json inside it. The write
            // and the profile setup run on the IO dispatcher, so the second log can appear before
            // the file exists, and the page gets no reply.
            6 -> {
                if(s!=null){
                    val store= File(activity.filesDir,"configs")
                    store.mkdirs()
                    val jsonFile = File(store,"config.json")
                    val json = JSONObject(s)
                    val data = json.getString("data")
                    Log.i("AppsConnect_TEST", data)
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        initConfigFile(jsonFile, data)
                    }
                    Log.i("AppsConnect_TEST", data)
                }

            }
            // Measures the TCP connect time to server:port. First it cancels every child job of
            // latencyScope and closes every socket still listed in Registry.buffer, so any earlier
            // probe stops waiting on its connect.
            7 -> {
                if(s!=null){
                    val json = JSONObject(s)
                    val ip = json.getString("server")
                    val port=json.getInt("port")
                    Log.i("AppsConnect_TEST", "$json")
                    activity.latencyScope.value.coroutineContext[Job]?.children?.forEach{w->
                        w.cancel()
                    }
                    // Sockets are closed under the same lock measureServerLatency holds when it
                    // adds or removes them, so the list can't change while it is being walked.
                    synchronized(Registry.INSTANCE){
                        Registry.buffer.forEach{socket->
                            socket?.close()
                        }
                        Registry.buffer.clear()
                    }

                    if (ip != null) {
                        // The probe runs as a child of latencyScope, which the next call cancels.
                        activity.latencyScope.value.launch{
                            measureServerLatency(ip,port,function)
                        }
                    }
                }
            }
            // Calls the page's statusJS handler with "ing", with BridgeCallback(4) waiting for the
            // page's answer. It then disconnects the activity and replies with an empty string.
            8 -> {
                if(s!=null){
                    activity.webView().callHandler("statusJS","ing",
                        BridgeCallback(4))
                    activity.disconnect()
                    function?.onCallBack("")
                }
            }
            // Shows the raw string from the page as a short toast, without parsing it as JSON.
            9 -> {

                Toast.makeText(activity,s, Toast.LENGTH_SHORT).show()

            }
            else -> {
                // Every other action code stores a theme color. The color is saved only if it is
                // not empty and Color.parseColor accepts it: "#2196F3" is saved, while "blue2"
                // makes parseColor throw and is dropped. The sheet branch reads the saved color
                // back.
                val json = JSONObject(s)
                val theme = json.getString("theme")
                Log.i("AppsConnect_TEST", "Theme:$theme")
                if(theme!=null && theme!="" && runCatching { Color.parseColor(theme) }.isSuccess){
                    val storage= activity.getSharedPreferences("APP_THEME_DATA",AppCompatActivity.MODE_PRIVATE)
                    val editor =storage.edit()
                    editor.putString("APP_THEME",theme)
                    editor.apply()
                    activity.window
                    activity.window
                }

            }
        }
    }


}
