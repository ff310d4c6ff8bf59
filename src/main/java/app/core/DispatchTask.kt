/*
 * Runs one of several small zero-argument jobs behind a single callable: the constructor fixes a
 * target object and a kind number, and invoke switches on that kind. Depending on the kind, it
 * builds a service notification builder, a navigation controller for a host fragment, an SQLite
 * open helper, a saved-state view model or a graph inflater, or it returns a deferred or stored
 * value. Kinds 8, 10 and 11, and any kind not listed in invoke, go through computeList, which
 * turns the target into a list. Each branch casts target to the type it expects, so a mismatched
 * kind and target fails with ClassCastException when the task is called. The task keeps no state
 * besides the two constructor values.
 */
package app.core

import android.app.PendingIntent
import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Bundle
import android.skynet.app.R
import android.util.Log
import android.v2board.app.ui.MainActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment
import connection.LinkConnection
import deferred.DeferredValue
import editor.CodeEditorView
import highlight.JsonStyler
import holder.ValueHolder
import java.io.File
import java.io.IOException
import java.io.StringReader
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda
import lexer.JsonLexer
import navhost.DialogScreenNavigator
import navhost.FragmentScreenNavigator
import navigation.BackStackEntryState
import navigation.GraphInflater
import navigation.HostNavigationController
import navigation.NavSavedStateProvider
import navigation.NavigationController
import navigation.NavigationViewModel
import notification.NotificationAction
import notification.NotificationBuilder
import schema.FieldDescriptor
import slots.FieldSlot
import spans.SyntaxSpan
import spans.SyntaxStyle
import sqlite.OpenHelperHolder
import sqlite.OpenHelperImpl
import tokens.TokenIndex
import viewmodel.SavedStateHandleSupport
import viewmodel.ViewModelLookup

/**
 * Shared body for several small lambdas; [kind] selects which one runs on [target].
 */
class DispatchTask(val target: Any?, val kind: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Produces the list results that invoke routes here: JSON syntax spans for kind 8, the target
     * itself for 10, a callable's result for 11, and peer certificates for every other kind.
     */
    fun computeList(): List<*> {
        // Stays empty when kind 8 has no language set, or when the kind 11 call fails peer
        // verification.
        var result: List<*> = emptyList<Any?>()
        when (kind) {
            8 -> {
                val editorView = target as CodeEditorView

                // When no language is set, nothing is lexed and the empty default is returned.
                if (editorView.language != null) {
                    // Creates the shared JsonStyler instance once, only when none exists yet.
                    if (JsonStyler.instance == null) {
                        JsonStyler.instance = JsonStyler()
                    }
                    // Takes a snapshot of the text at call time, so edits made after this call are
                    // not reflected in the spans.
                    val value = editorView.text.toString()

                    val scheme = editorView.colorScheme
                    // Spans are appended in token order, each holding a start offset and a length
                    // within the snapshot.
                    val list = ArrayList<SyntaxSpan>()
                    val lexer = JsonLexer()

                    // The lexer must have its buffer, its starting lexical state 0 and its reader
                    // set before the first nextToken call.
                    lexer.buffer = CharArray(16384)
                    lexer.lexicalState = 0
                    lexer.reader = StringReader(value)
                    try {
                        while (true) {
                            val token: Int = TokenIndex.of(lexer.nextToken())
                            // 17 marks the end of the input
                            if (token == 17) {
                                break
                            }
                            // Maps each token index to a colour: 0 is number, 1 to 3 keyword, 4 to
                            // 9 operator, 10 and 11 string, and 12 and 13 comment. For example, a
                            // token whose index is 11 gets a span in stringColor.
                            when (token) {
                                0 -> {
                                    val style =
                                        SyntaxStyle(
                                            scheme.numberColor
                                        )
                                    list.add(SyntaxSpan(style, lexer.tokenStart.toInt(), lexer.tokenLength()))
                                }

                                1, 2, 3 -> {
                                    val style2 =
                                        SyntaxStyle(
                                            scheme.keywordColor
                                        )
                                    list.add(SyntaxSpan(style2, lexer.tokenStart.toInt(), lexer.tokenLength()))
                                }

                                4, 5, 6, 7, 8, 9 -> {
                                    val style3 =
                                        SyntaxStyle(
                                            scheme.operatorColor
                                        )
                                    list.add(SyntaxSpan(style3, lexer.tokenStart.toInt(), lexer.tokenLength()))
                                }

                                10, 11 -> {
                                    val style4 =
                                        SyntaxStyle(
                                            scheme.stringColor
                                        )
                                    list.add(SyntaxSpan(style4, lexer.tokenStart.toInt(), lexer.tokenLength()))
                                }

                                12, 13 -> {
                                    val style5 =
                                        SyntaxStyle(
                                            scheme.commentColor
                                        )
                                    list.add(SyntaxSpan(style5, lexer.tokenStart.toInt(), lexer.tokenLength()))
                                }

                                else -> {
                                    // Any other index, such as 14 or 16, produces no span, and the
                                    // loop simply reads the next token.
                                    continue
                                }
                            }
                        }
                    } catch (e: IOException) {
                        // An IOException ends lexing without failing the call. The spans gathered
                        // so far are still returned, because the list is assigned after the catch.
                        Log.e("JsonStyler", e.message, e)
                    }
                    result = list
                }

                return result
            }

            10 -> {
                // Kind 10 hands the target back as the list, with no check on its element type.
                return target as List<*>
            }

            11 -> {
                try {
                    // Only SSLPeerUnverifiedException is absorbed, which leaves the empty default.
                    // Any other exception, or a result that is not a List, propagates to the
                    // caller.
                    result = (target as Function0<*>).invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    // peer not verified: keep the empty list
                }
                return result
            }

            else -> {
                // The connection must already have a handshake, or the !! throws. Each peer
                // certificate is cast to X509Certificate, so a certificate of another type throws
                // ClassCastException.
                val connection = target as LinkConnection
                val certificates = connection.handshake!!.peerCertificates() as Iterable<Certificate?>
                return certificates.map { it as X509Certificate }
            }
        }
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 returns a new DispatchReceiver built from the target and the fixed value
                // 1.
                return DispatchReceiver(target as DispatchSource, 1)
            }

            1 -> {
                val serviceContext: ServiceContext = target as ServiceContext
                val service = serviceContext.service
                // The builder is returned without being built, so the caller decides when to post
                // it. Its content title is the app name, shortened by limitLength.
                val builder = NotificationBuilder(service, "service")
                builder.showWhen = false
                builder.addFlag(2)
                builder.contentTitle = NotificationBuilder.limitLength(service.getString(R.string.app_name))
                builder.addFlag(8)
                builder.notification.icon = R.drawable.ic_launcher
                builder.category = "service"
                val context2 = serviceContext.service
                val intent2: Intent =
                    Intent(context2, MainActivity::class.java).setFlags(131072)

                // Tapping the notification opens MainActivity, using request code 0 and the shared
                // flags from ServiceContext.pendingIntentFlags.
                builder.contentIntent = PendingIntent.getActivity(context2, 0, intent2, ServiceContext.pendingIntentFlags)
                builder.priority = -1
                val description = context2.getText(R.string.stop)
                // The stop action sends the SERVICE_CLOSE broadcast, limited by setPackage to this
                // app's own package.
                val closeIntent =
                    PendingIntent.getBroadcast(
                        context2,
                        0,
                        Intent("android.v2board.app.SERVICE_CLOSE")
                            .setPackage(context2.packageName),
                        ServiceContext.pendingIntentFlags
                    )
                // The action has no icon, its label is the shortened stop text, and it carries an
                // empty extras bundle.
                val item =
                    NotificationAction(
                        null,
                        NotificationBuilder.limitLength(description),
                        closeIntent,
                        Bundle(),
                        null,
                        null,
                        true,
                        0,
                        true,
                        false,
                        false
                    )
                // The stop action is the last thing added before the builder is handed back.
                builder.actions.add(item)
                return builder
            }

            2 -> {
                return SavedStateHandleSupport.getSavedStateHandlesVM(target as ViewModelStoreOwner)
            }

            3 -> {
                val controller = target as NavigationController
                // Kind 3 builds an inflater from the controller's own context and navigator
                // provider.
                return GraphInflater(controller.context, controller.navigatorProvider)
            }

            4 -> {
                // Kind 4 creates the controller for a host fragment in a fixed order: it binds the
                // lifecycle and the view model store, registers the navigators, restores saved
                // state, registers the state savers, and only then sets the graph.
                val option = target as NavHostFragment
                val context = option.getContext()
                // This branch must run after the fragment is attached, because the controller
                // needs its context.
                if (context == null) {
                    throw IllegalStateException("NavController cannot be created before the fragment is attached")
                }

                val remember: NavigationController = HostNavigationController(context)
                // Moves the controller's lifecycle observer from any previous owner onto the
                // fragment, so the observer stays registered on a single lifecycle.
                if (option != remember.lifecycleOwner) {
                    val owner = remember.lifecycleOwner
                    val observer = remember.lifecycleObserver
                    if (owner != null) {
                        val lifecycle = owner.lifecycle
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer)
                        }
                    }
                    remember.lifecycleOwner = option
                    option.getLifecycle().addObserver(observer)
                }

                val viewModelStore = option.viewModelStore
                val viewModel = remember.viewModel
                val factory = NavigationViewModel.FACTORY
                // Swapping the navigation view model is only allowed while the back stack is
                // empty. Otherwise it throws, because entries already on the stack would lose
                // their store.
                if (viewModel != ViewModelLookup(viewModelStore, factory, 0)
                        .get(NavigationViewModel::class.java)
                ) {
                    if (!remember.backQueue.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    remember.viewModel =
                        ViewModelLookup(viewModelStore, factory, 0).get(NavigationViewModel::class.java)
                }

                val navigatorProvider = remember.navigatorProvider

                // Registers the dialog navigator and then the fragment navigator, and both work
                // through the fragment's child fragment manager.
                navigatorProvider.a(
                    DialogScreenNavigator(
                        option.requireContext(),
                        option.childFragmentManager
                    )
                )

                navigatorProvider.a(
                    FragmentScreenNavigator(
                        option.requireContext(),
                        option.childFragmentManager,
                        option.id.let { if (it == 0 || it == -1) R.id.nav_host_fragment_container else it })
                )


                val savedStateRegistry = option.savedStateRegistry

                // Consuming the restored state removes it from the registry. It is null on a first
                // creation, and then this whole restore block is skipped.
                val navState = savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (navState != null) {
                    navState.setClassLoader(context.classLoader)
                    remember.navigatorStateToRestore = navState.getBundle("android-support-nav:controller:navigatorState")
                    remember.backStackToRestore = navState.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = remember.backStackStates
                    backStackStates.clear()
                    val intArray = navState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val stringArrayList =
                        navState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Pairs destination ids with back stack ids by position. The id list must be
                    // at least as long as the int array, or get(i) throws.
                    if (intArray != null && stringArrayList != null) {
                        var i = 0
                        for (destId in intArray) {
                            remember.backStackMap.put(destId, stringArrayList.get(i))
                            i++
                        }
                    }

                    val stringArrayList2 =
                        navState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stringArrayList2 != null) {
                        // Each saved key has its own array stored under the key with that name
                        // appended. For a key "a", this is
                        // "android-support-nav:controller:backStackStates:a".
                        for (str in stringArrayList2) {
                            val parcelableArray =
                                navState.getParcelableArray("android-support-nav:controller:backStackStates:$str")
                            if (parcelableArray != null) {
                                // addLast keeps the saved entries in their original order.
                                val states = ArrayDeque<BackStackEntryState>(parcelableArray.size)
                                val iterator = parcelableArray.iterator()
                                while (iterator.hasNext()) {
                                    val next = iterator.next()
                                    states.addLast(next as BackStackEntryState)
                                }
                                backStackStates.put(str, states)
                            }
                        }
                    }

                    remember.deepLinkHandled =
                        navState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }

                // The saver is registered after the restore, so a later save writes the
                // controller's current state back under the key that was just consumed.
                option.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState",
                    NavSavedStateProvider(remember, 3)
                )
                // A graph id restored from saved state is kept in its saver before it is read
                // below. A recreated fragment therefore keeps its graph even if its arguments differ.
                val graphIdSaver = NavSavedStateProvider(option, 4)
                val graphIdState = option.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (graphIdState != null) {
                    graphIdSaver.graphId = graphIdState.getInt("android-support-nav:fragment:graphId")
                }
                option.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:graphId",
                    graphIdSaver
                )
                val graphId = graphIdSaver.graphId

                val navInflater = remember.navInflater

                // A nonzero saved graph id wins over the arguments, and in that case no start arguments are
                // passed. If both ids are 0, no graph is set at all.
                if (graphId != 0) {
                    val graph =
                        navInflater.value.inflate(graphId)
                    // A graph taken from a saved id is set with null start arguments.
                    remember.setGraph(graph, null)
                } else {
                    val arguments = option.arguments
                    // Missing arguments count as graph id 0, which leaves the controller without a
                    // graph.
                    val argGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startArgs =
                        arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argGraphId != 0) {
                        remember.setGraph(
                            navInflater.value.inflate(argGraphId), startArgs
                        )
                    }
                }

                // The controller is returned with any restored state and graph already applied.
                return remember
            }

            5 -> {
                // Kind 5 computes the deferred value on every call, and this task stores no cached
                // result.
                return (target as DeferredValue).compute()
            }

            6 -> {
                val holder: OpenHelperHolder = target as OpenHelperHolder
                val name = holder.name
                val openHelper: SQLiteOpenHelper =
                    if (Build.VERSION.SDK_INT < 23 || name == null || !holder.useNoBackupDirectory) OpenHelperImpl(
                        holder.context,
                        name,
                        ValueHolder(null, 26),
                        holder.callback,
                        holder.allowDataLossOnRecovery
                    ) else OpenHelperImpl(
                        holder.context,
                        File(
                            holder.context.getNoBackupFilesDir(),
                            name as String?
                        ).absolutePath as String?,
                        ValueHolder(null, 26),
                        holder.callback,
                        holder.allowDataLossOnRecovery
                    )

                // Write-ahead logging is applied after the helper is constructed, using the
                // holder's setting.
                openHelper.setWriteAheadLoggingEnabled(holder.writeAheadLoggingEnabled)
                return openHelper
            }

            7 -> {
                // Kind 7 returns an array of null slots, one for each descriptor. Three
                // descriptors give three nulls.
                return arrayOfNulls<FieldSlot>((target as Array<FieldDescriptor>).size)
            }

            8 -> {
                return computeList()
            }

            9 -> {
                // Kind 9 returns the target unchanged.
                return target
            }

            10 -> {
                return computeList()
            }

            11 -> {
                return computeList()
            }

            else -> {
                // Every kind not matched above, such as 12, falls through computeList to the peer
                // certificate path.
                return computeList()
            }
        }
    }
}
