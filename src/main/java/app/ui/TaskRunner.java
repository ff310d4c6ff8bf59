/*
 * Packs many unrelated deferred actions into one Runnable: kind picks the action, and the three
 * Object slots hold its inputs, which run casts back to the right types. The actions refresh the
 * outbound group list, start an emoji font load, finish fragment transition steps, report finished
 * background work, update player analytics state, pass media, DRM and HTTP events to listeners,
 * and write stream data. Which slot holds which value depends on the constructor used, so any new
 * kind must match the slot order of the constructor that creates it.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import analytics.AnalyticsRecorder;
import analytics.EventTimeInfo;
import analytics.FormatEvent;
import analytics.PeriodQueueTracker;

import callback.LoaderCallback;

import checks.NullChecks;

import collections.IterableHelpers;
import collections.ListHelpers;

import common.EventRelay;
import common.GenerationalId;

import constants.SharedConstants;

import database.LoggingStatement;

import decoder.ReuseEvaluation;

import drm.DrmEventDispatcher;
import drm.DrmEventListener;

import emoji.BackgroundLoaderCallback;
import emoji.EmojiLoadTask;
import emoji.FontRequestEmojiCompatConfig;
import emoji.FontRequestMetadataLoader;

import fragments.AnimationInfo;
import fragments.DefaultSpecialEffectsController;
import fragments.FragmentTransitionImpl;
import fragments.Operation;
import fragments.SpecialEffectsInfo;

import futures.ObservableFuture;

import http.HttpCall;
import http.HttpResponse;
import http.QueuedCall;
import http.ResponseCallback;

import immutable.FrozenArrayList;
import immutable.FrozenList;
import immutable.FrozenListSource;

import io.nekohasekai.libbox.OutboundGroup;

import java.io.Closeable;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

import player.AnalyticsBridge;
import player.FormatInfo;
import player.MediaPlayerApi;
import player.PlayerComponentListener;
import player.PlayerCore;

import runtime.RuntimeHelpers;

import source.LoadData;
import source.PeriodId;
import source.SourceEventDispatcher;
import source.SourceEventListener;

import stream.Registry;
import stream.SourceHandle;
import stream.StreamController;
import stream.StreamSession;
import stream.StreamTrack;
import stream.StreamWriter;
import stream.TrackFormat;

import support.SupportUtils;

import util.PlatformInfo;

import video.VideoEventDispatcher;
import video.VideoEventListener;

import work.ExecutionCallback;
import work.WorkProcessor;
import work.WorkRunner;

import worklog.WorkLog;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch of run. Values 0 to 15 have their own case, and any other value takes the
     * HTTP failure branch.
     */
    public final int kind;
    public final Object operation;
    public final Object opCallback;
    public final Object pendingOperations;

    /**
     * Arguments fill operation, pendingOperations and opCallback in that order. The Closeable
     * constructor instead puts its second argument in opCallback and its third in
     * pendingOperations.
     */
    public TaskRunner(Object operation, Object pendingOperations, Object opCallback, int kind) {
        this.kind = kind;
        this.operation = operation;
        this.pendingOperations = pendingOperations;
        this.opCallback = opCallback;
    }

    /**
     * Runs kind 1. It builds a font request emoji config from the task's context, points the
     * config's loader at the given executor, and starts the load with a callback wrapped around
     * that executor. Any throwable raised while setting up or starting the load goes to the
     * callback and shuts the executor down. On success the executor is left with the loader.
     */
    private final void loadEmojiFont() {
        EmojiLoadTask task = (EmojiLoadTask) this.operation;
        LoaderCallback callback = (LoaderCallback) this.pendingOperations;
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.opCallback;
        task.getClass();
        try {
            FontRequestEmojiCompatConfig config = SupportUtils.createEmojiConfig(task.context);
            if (config == null) {
                // A null config becomes an exception so it takes the same failure path as any
                // other error below.
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            FontRequestMetadataLoader loader = (FontRequestMetadataLoader) config.loader;
            // The executor has to be set on the loader before load is called on it below.
            synchronized (loader.lock) {
                loader.executor = threadPoolExecutor;
            }
            config.loader.load(new BackgroundLoaderCallback(callback, threadPoolExecutor));
        } catch (Throwable th) {
            callback.fail(th);
            threadPoolExecutor.shutdown();
        }
    }

    /**
     * Used only for kind 2. It takes the list of operations still waiting for container changes,
     * the operation to apply and the controller that owns them.
     */
    public TaskRunner(ArrayList awaitingContainerChanges, Operation operation, DefaultSpecialEffectsController controller) {
        this.kind = 2;
        this.pendingOperations = awaitingContainerChanges;
        this.operation = operation;
        this.opCallback = controller;
    }

    public TaskRunner(Closeable closeable, Serializable serializable, List list, int kind) {
        this.kind = kind;
        this.operation = closeable;
        this.opCallback = serializable;
        this.pendingOperations = list;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Locals shared by the cases below: reschedule is used only by case 6, and index only by
        // case 0.
        boolean reschedule = true;
        int index = 0;
        switch (kind) {
            case 0:
                {
                    VpnController controller = (VpnController) this.operation;
                    List newGroups = (List) this.pendingOperations;
                    GroupAdapter adapter = (GroupAdapter) this.opCallback;
                    int instanceCount = VpnController.instanceCount;
                    NullChecks.checkParam(controller, "this$0");
                    NullChecks.checkParam(newGroups, "$newGroups");
                    NullChecks.checkParam(adapter, "$adapter");
                    // The group section is shown only when at least one group arrives, so an empty
                    // list hides it.
                    controller.setGroupsVisible(!((Collection) newGroups).isEmpty());
                    Iterable<OutboundGroup> iterable = (Iterable) newGroups;
                    // Each OutboundGroup is wrapped in a new GroupItem, and the new list's
                    // capacity comes from the iterable.
                    ArrayList arrayList = new ArrayList(IterableHelpers.sizeOrDefault(iterable));
                    for (OutboundGroup it : iterable) {
                        arrayList.add(new GroupItem(it));
                    }
                    List list = adapter.groups;
                    // When the sizes match, rows are replaced one by one and only rows that differ
                    // are redrawn. For example, three old and three new groups where only the
                    // second differs give a single notifyItemChanged(1). A size change, or no list
                    // yet, replaces the whole list and redraws everything.
                    if (list != null && list.size() == arrayList.size()) {
                        for (Object obj : arrayList) {
                            int next = index + 1;
                            // The index check catches the counter wrapping past Integer.MAX_VALUE.
                            if (index >= 0) {
                                GroupItem item = (GroupItem) obj;
                                List current = adapter.groups;
                                if (current == null) {
                                    NullChecks.throwUninitialized("groups");
                                    throw null;
                                }
                                // Items are compared with areEqual, so a new but equal GroupItem
                                // leaves its row untouched.
                                if (!NullChecks.areEqual(current.get(index), item)) {
                                    List target = adapter.groups;
                                    if (target == null) {
                                        NullChecks.throwUninitialized("groups");
                                        throw null;
                                    }
                                    target.set(index, item);
                                    adapter.notifyItemChanged(index);
                                }
                                index = next;
                            } else {
                                RuntimeHelpers.throwIndexOverflow();
                                throw null;
                            }
                        }
                    } else {
                        // A mutable copy is stored because the matching-size path above changes
                        // the list in place with set.
                        adapter.groups = ListHelpers.toMutableList(arrayList);
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
            case 1:
                loadEmojiFont();
                return;
            case 2:
                {
                    List awaitingContainerChanges = (List) this.pendingOperations;
                    Operation operation = (Operation) this.operation;
                    DefaultSpecialEffectsController controller = (DefaultSpecialEffectsController) this.opCallback;
                    NullChecks.checkParam(awaitingContainerChanges, "$awaitingContainerChanges");
                    NullChecks.checkParam(operation, "$operation");
                    NullChecks.checkParam(controller, "this$0");
                    // Only an operation still in the list is applied, and it is removed first, so
                    // a second run for the same operation does nothing.
                    if (awaitingContainerChanges.contains(operation)) {
                        awaitingContainerChanges.remove(operation);
                        DefaultSpecialEffectsController.applyState(operation);
                    }
                    return;
                }
            case 3:
                {
                    FragmentTransitionImpl impl = (FragmentTransitionImpl) this.operation;
                    View lastInEpicenterView = (View) this.pendingOperations;
                    Rect lastInEpicenterRect = (Rect) this.opCallback;
                    NullChecks.checkParam(impl, "$impl");
                    NullChecks.checkParam(lastInEpicenterRect, "$lastInEpicenterRect");
                    // Fills lastInEpicenterRect with the view's bounds on screen; impl is only
                    // null-checked.
                    FragmentTransitionImpl.getBoundsOnScreen(lastInEpicenterView, lastInEpicenterRect);
                    return;
                }
            case 4:
                {
                    DefaultSpecialEffectsController controller = (DefaultSpecialEffectsController) this.operation;
                    View animatingView = (View) this.pendingOperations;
                    SpecialEffectsInfo animationInfo = (AnimationInfo) this.opCallback;
                    NullChecks.checkParam(controller, "this$0");
                    NullChecks.checkParam(animationInfo, "$animationInfo");
                    controller.container.endViewTransition(animatingView);
                    animationInfo.completeSpecialEffect();
                    return;
                }
            case 5:
                {
                    LoggingStatement statement = (LoggingStatement) this.operation;
                    String sql = (String) this.opCallback;
                    List inputArguments = (List) this.pendingOperations;
                    NullChecks.checkParam(statement, "this$0");
                    NullChecks.checkParam(sql, "$sql");
                    NullChecks.checkParam(inputArguments, "$inputArguments");
                    throw null;
                }
            case 6:
                {
                    WorkProcessor processor = (WorkProcessor) this.operation;
                    Future needsReschedule = (ObservableFuture) this.pendingOperations;
                    WorkRunner runner = (WorkRunner) this.opCallback;
                    String tag = WorkProcessor.TAG;
                    processor.getClass();
                    try {
                        // Future.get blocks until the work's future completes, so this branch
                        // waits on the thread that runs it.
                        reschedule = (Boolean) needsReschedule.get();
                    } catch (InterruptedException | ExecutionException ignored) {
                        // a failed future keeps the default of rescheduling
                    }
                    synchronized (processor.lock) {
                        GenerationalId id = SupportUtils.generationalId(runner.workSpec);
                        String workSpecId = id.workSpecId;
                        // The runner is removed only if it is still the one registered for this
                        // work spec id, so a newer runner for the same id is kept.
                        if (processor.findRunner(workSpecId) == runner) {
                            processor.removeRunner(workSpecId);
                        }
                        WorkLog.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                        // Each listener receives the generational id and the reschedule flag while
                        // the processor's lock is still held.
                        for (ExecutionCallback callback : (ArrayList<ExecutionCallback>) processor.listeners) {
                            callback.onExecuted(id, reschedule);
                        }
                    }
                    return;
                }
            case 7:
                {
                    AnalyticsBridge bridge = (AnalyticsBridge) this.operation;
                    FrozenListSource listSource = (FrozenListSource) this.pendingOperations;
                    PeriodId readingPeriod = (PeriodId) this.opCallback;
                    bridge.getClass();
                    FrozenArrayList listOfHolder = listSource.toFrozenList();
                    AnalyticsRecorder recorder = (AnalyticsRecorder) bridge.collector;
                    MediaPlayerApi player = recorder.player;
                    player.getClass();
                    PeriodQueueTracker tracker = recorder.queueTracker;
                    tracker.getClass();
                    // The tracker keeps its own frozen copy of the period list.
                    tracker.queue = FrozenList.copyOf(listOfHolder);
                    // An empty list leaves playingPeriod and readingPeriod unchanged. Otherwise
                    // the first period becomes the playing one, so [A, B] gives A, and
                    // readingPeriod must be non-null.
                    if (!listOfHolder.isEmpty()) {
                        tracker.playingPeriod = (PeriodId) listOfHolder.get(0);
                        readingPeriod.getClass();
                        tracker.readingPeriod = readingPeriod;
                    }
                    // The current period is computed only when none is set yet, from the player,
                    // the new queue, the playing period and the tracker's period.
                    if (tracker.currentPeriod == null) {
                        tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(player, tracker.queue, tracker.playingPeriod, tracker.period);
                    }
                    // Timelines are refreshed last, after the queue and the periods are in place.
                    tracker.updateTimelines(((PlayerCore) player).currentTimeline());
                    return;
                }
            case 8:
                {
                    EventRelay relay = (EventRelay) this.operation;
                    FormatInfo format = (FormatInfo) this.pendingOperations;
                    ReuseEvaluation evaluation = (ReuseEvaluation) this.opCallback;
                    PlayerComponentListener listener = (PlayerComponentListener) relay.listener;
                    int apiLevel = PlatformInfo.apiLevel;
                    listener.getClass();
                    // The player is reached through the relay's listener, and the getClass calls
                    // throw NullPointerException at once if the listener or the player is null.
                    PlayerCore player = ((PlayerComponentListener) relay.listener).player;
                    player.getClass();
                    AnalyticsRecorder recorder = (AnalyticsRecorder) player.analytics;
                    EventTimeInfo eventTime = recorder.currentEventTime();
                    // The event is stamped with the recorder's current event time. Case 14 sends a
                    // FormatEvent the same way, but with a different event code and a final
                    // argument of 1 instead of 0.
                    recorder.send(eventTime, 1009, new FormatEvent(eventTime, format, evaluation, 0));
                    return;
                }
            case 9:
                {
                    DrmEventDispatcher dispatcher = (DrmEventDispatcher) this.operation;
                    DrmEventListener listener = (DrmEventListener) this.pendingOperations;
                    Exception exc = (Exception) this.opCallback;
                    // The dispatcher supplies the window index and period id, and case 10 forwards
                    // a LoadData the same way.
                    listener.onError(dispatcher.windowIndex, dispatcher.periodId, exc);
                    return;
                }
            case 10:
                {
                    SourceEventDispatcher dispatcher = (SourceEventDispatcher) this.operation;
                    SourceEventListener listener = (SourceEventListener) this.pendingOperations;
                    LoadData loadData = (LoadData) this.opCallback;
                    listener.onEvent(dispatcher.windowIndex, dispatcher.periodId, loadData);
                    return;
                }
            case 11:
                {
                    Objects.requireNonNull(((EventRelay) this.operation).listener);
                    int count = SharedConstants.count;
                    throw null;
                }
            case 12:
                {
                    SourceHandle handle = (SourceHandle) this.operation;
                    String tag = (String) this.pendingOperations;
                    StreamTrack track = (StreamTrack) this.opCallback;
                    StreamSession session = (StreamSession) handle.host.session;
                    // The tag is set on the session before any format is stored or the controller
                    // is refreshed.
                    session.tag = tag;
                    TrackFormat format = track.format();
                    StreamController controller = session.controller;
                    // Only a track that reports a format is recorded, under its track index, and
                    // marks the controller dirty. refresh runs in both cases.
                    if (format != null) {
                        Registry registry = controller.registry;
                        int trackIndex = track.index();
                        registry.tables.formats.put(trackIndex, format);
                        controller.dirty = true;
                    }
                    controller.refresh();
                    return;
                }
            case 13:
                {
                    StreamWriter writer = (StreamWriter) this.operation;
                    byte[] msg = (byte[]) this.opCallback;
                    writer.getClass();
                    try {
                        // A failed write is caught here, so the exception never leaves run.
                        writer.output.write(msg);
                    } catch (Exception ignored) {
                        if (!writer.owner.closed) {
                            writer.owner.handler.getClass();
                        }
                    }
                    return;
                }
            case 14:
                {
                    VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.operation;
                    FormatInfo format = (FormatInfo) this.pendingOperations;
                    ReuseEvaluation evaluation = (ReuseEvaluation) this.opCallback;
                    dispatcher.getClass();
                    int apiLevel = PlatformInfo.apiLevel;
                    VideoEventListener listener = dispatcher.listener;
                    listener.getClass();
                    // The listener must be a PlayerComponentListener, or this cast throws
                    // ClassCastException.
                    PlayerCore player = ((PlayerComponentListener) listener).player;
                    player.getClass();
                    AnalyticsRecorder recorder = (AnalyticsRecorder) player.analytics;
                    EventTimeInfo eventTime = recorder.currentEventTime();
                    recorder.send(eventTime, 1017, new FormatEvent(eventTime, format, evaluation, 1));
                    return;
                }
            case 15:
                {
                    QueuedCall queuedCall = (QueuedCall) this.operation;
                    ResponseCallback responseCallback = (ResponseCallback) this.pendingOperations;
                    HttpResponse response = (HttpResponse) this.opCallback;
                    HttpCall call = (HttpCall) queuedCall.call;
                    // A call that has been cancelled is reported as a failure with an IOException
                    // whose message is Canceled, and the response is not delivered.
                    if (call.cancelSignal.isCanceled()) {
                        responseCallback.onFailure(call, new IOException("Canceled"));
                    } else {
                        responseCallback.onResponse(call, response);
                    }
                    return;
                }
            default:
                {
                    QueuedCall queuedCall = (QueuedCall) this.operation;
                    ResponseCallback responseCallback = (ResponseCallback) this.pendingOperations;
                    Throwable thrownException = (Throwable) this.opCallback;
                    // The throwable from opCallback is passed on unchanged, without the
                    // cancellation check of case 15.
                    responseCallback.onFailure((HttpCall) queuedCall.call, thrownException);
                    return;
                }
        }
    }
}
