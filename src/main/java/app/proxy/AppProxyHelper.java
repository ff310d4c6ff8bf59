/*
 * Collects static helpers and one object that implements many unrelated interfaces. The static
 * part reaches the Application singleton and its system services, checks index ranges, rebuilds a
 * profile from bytes, decides how failed loads retry, encodes a server config as text, and picks
 * installed packages whose names, components or dex classes match prefixes read from the assets.
 * Most instance methods return fixed values, do nothing or throw IllegalStateException. The ones
 * that do work build track selections, database helpers and view models, and slide a tab indicator
 * between two tabs using getTabRect. The class holds no fields, so the only shared state is what
 * Application holds.
 */
package app.proxy;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaDrmException;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Parcel;
import android.util.Log;
import android.v2board.app.Application;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import common.DexClassIterable;
import common.NestedList;
import common.ReadOnlyList;

import com.google.android.material.tabs.TabLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import upstream.BandwidthMeter;
import upstream.CleartextNotPermittedException;
import upstream.DataSourceException;
import upstream.InvalidResponseCodeException;
import upstream.UnexpectedLoaderException;

import media.ParserException;

import app.http2.StreamListener;

import loading.LoadErrorInfo;

import drm.DrmEventListener;
import drm.KeyRequest;
import drm.MediaDrmAdapter;
import drm.ProvisionRequest;

import analytics.PlayerId;

import crypto.CryptoConfig;

import extractor.ExtractorInput;
import extractor.SeekMap;
import extractor.UnseekableSeekMap;

import ogg.OggSeeker;

import trackselection.AdaptiveTrackSelection;
import trackselection.FixedTrackSelection;
import trackselection.TrackDefinition;
import trackselection.TrackSelection;
import trackselection.TrackSelectionFactory;

import util.Utils;

import app.profile.VpnController;
import app.profile.ProfileCreator;

import menu.MenuCallback;
import menu.MenuModel;

import protocol.Encoder;
import protocol.ServerConfig;

import loadpolicy.FallbackOptions;
import loadpolicy.FallbackSelection;

import text.PatternMatcher;
import text.StringUtils;
import text.TextCharsets;

import collections.EmptyLists;
import collections.IterableUtils;

import dex.DexClass;
import dex.DexFile;

import tabs.TabItemView;

import animation.Interpolation;

import sqlite.OpenHelper;
import sqlite.OpenHelperConfig;
import sqlite.OpenHelperFactory;

import framework.FrameworkOpenHelper;

import viewmodel.FragmentManagerViewModel;
import viewmodel.ViewModelExtras;

public class AppProxyHelper implements MenuCallback, ViewModelProvider.Factory, OpenHelperFactory, TrackSelectionFactory, StreamListener, MediaDrmAdapter, OggSeeker {
    /**
     * Never returns null: when the singleton is unset, either Utils.throwUninitialized throws or
     * the trailing throw null raises a NullPointerException.
     */
    public static Application getApplication() {
        Application application = Application.instance;
        if (application != null) return application;
        Utils.throwUninitialized("application");
        throw null;
    }

    /**
     * Both getters cast whatever Application's holders return from getValue, and they do not check
     * that the application has been set up.
     */
    public static ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) Application.connectivityManager.getValue();
    }

    public static PackageManager getPackageManager() {
        return (PackageManager) Application.packageManager.getValue();
    }

    /**
     * Uses only the first three components, so shorter arrays throw ArrayIndexOutOfBoundsException
     * and extra entries are ignored; (0,0,0) and (1,2,2) give 1 + 4 + 4 = 9, with no square root
     * taken.
     */
    public static double squaredDistance(double[] first, double[] second) {
        double dx = first[0] - second[0];
        double dy = first[1] - second[1];
        double dz = first[2] - second[2];
        return (dz * dz) + ((dy * dy) + (dx * dx));
    }

    /**
     * Valid element indexes run from 0 to size - 1, so for size 3 the index 3 fails here while
     * checkPositionIndex accepts it.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Bounds are checked before order: with size 10, fromIndex 5 and toIndex 12 give
     * IndexOutOfBoundsException, while fromIndex 12 and toIndex 2 pass the first test and give
     * IllegalArgumentException.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /**
     * Positions include size itself, the slot just past the last element, so for size 3 every
     * index from 0 to 3 passes.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * The parcel must be rewound to 0 after unmarshall, which leaves the position at the end of
     * the data; without the rewind the creator would read nothing. The creator's result must be a
     * VpnController, or the cast throws ClassCastException.
     */
    public static VpnController unmarshalParcelable(byte[] content) {
        Utils.checkNotNullParameter(content, "content");
        ProfileCreator creator = ProfileCreator.CREATOR;
        Parcel parcel = Parcel.obtain();
        Utils.checkNotNullValue(parcel, "obtain(...)");
        parcel.unmarshall(content, 0, content.length);
        parcel.setDataPosition(0);
        Object profile = creator.readFromParcel(parcel);
        parcel.recycle();
        return (VpnController) profile;
    }

    /**
     * setPackage limits the broadcast to receivers in this app's own package.
     */
    public void sendServiceCloseBroadcast() {
        Application application = Application.instance;
        getApplication().sendBroadcast(new Intent("android.v2board.app.SERVICE_CLOSE").setPackage(getApplication().getPackageName()));
    }

    /**
     * The output array stays index-aligned with the input: a null definition or one with no tracks
     * leaves null in that slot, one track gives a FixedTrackSelection and two or more give an
     * AdaptiveTrackSelection sharing the bandwidth meter. Checkpoints are built once for all
     * definitions, and entry i goes to slot i. For example, tracks {4} fix on track 4, while
     * tracks {1, 3} adapt between them.
     */
    public TrackSelection[] createTrackSelections(TrackDefinition[] definitions, BandwidthMeter bandwidthMeter) {
        NestedList checkpoints = AdaptiveTrackSelection.buildCheckpoints(definitions);
        TrackSelection[] selections = new TrackSelection[definitions.length];
        for (int i = 0; i < definitions.length; i++) {
            TrackDefinition definition = definitions[i];
            if (definition != null) {
                int[] tracks = definition.tracks;
                if (tracks.length != 0) {
                    selections[i] = tracks.length == 1 ? new FixedTrackSelection(tracks[0], definition.type, definition.group) : new AdaptiveTrackSelection(definition.group, tracks, definition.type, bandwidthMeter, 10000, 25000L, 25000L, (ReadOnlyList) checkpoints.get(i));
                }
            }
        }
        return selections;
    }

    /**
     * The inputs are ignored and the scale is always 1.
     */
    public float getScale(float first, float second) {
        return 1.0f;
    }

    /**
     * Track type 7 maps to 6; every other value, including unknown ones, maps to 3.
     */
    public int getTrackTypeIndex(int trackType) {
        return trackType == 7 ? 6 : 3;
    }

    /**
     * Fails on every call; no provider info is ever produced.
     */
    public ProviderInfo getProviderInfoPreApi19(ResolveInfo resolveInfo) {
        throw new IllegalStateException("Unable to get provider info prior to API 19");
    }

    /**
     * An unknown package name propagates NameNotFoundException to the caller instead of returning
     * null.
     */
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    /**
     * Together with queryResolvers, which returns an immutable empty list, this reports nothing
     * available to callers.
     */
    public boolean isSupportedOnDevice() {
        return false;
    }

    public List queryResolvers(PackageManager packageManager, Intent intent) {
        return Collections.emptyList();
    }

    /**
     * setAutoStart, setKeepAlive, start and stop have empty bodies, so calling them changes
     * nothing.
     */
    public void setAutoStart(boolean enabled) {
    }

    public void setKeepAlive(boolean enabled) {
    }

    public void start() {
    }

    public void stop() {
    }

    /**
     * Only the horizontal edges move: left and right come from Interpolation.lerp between the
     * start and end tab rects at fraction, while top and bottom keep the drawable's current
     * bounds. A null view yields an empty rect at the origin, so that end of the motion sits at x
     * = 0.
     */
    public void setIndicatorBounds(TabLayout tabLayout, View startView, View endView, float fraction, Drawable drawable) {
        RectF startRect = getTabRect(tabLayout, startView);
        RectF endRect = getTabRect(tabLayout, endView);
        drawable.setBounds(
                Interpolation.lerp((int) startRect.left, fraction, (int) endRect.left),
                drawable.getBounds().top,
                Interpolation.lerp((int) startRect.right, fraction, (int) endRect.right),
                drawable.getBounds().bottom);
    }

    /**
     * Nothing is held, so there is nothing to release.
     */
    @Override
    public void release() {
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
    }

    /**
     * modelClass is ignored and each call returns a new FragmentManagerViewModel built with true.
     * A caller that asks for another class fails when it casts the result.
     */
    @Override
    public ViewModel create(Class modelClass) {
        return new FragmentManagerViewModel(true);
    }

    /**
     * Consumes no input and always reports -1.
     */
    @Override
    public long read(ExtractorInput input) {
        return -1L;
    }

    /**
     * The listener is not stored, so no DRM events are ever delivered.
     */
    @Override
    public void setOnEventListener(DrmEventListener listener) {
    }

    @Override
    public void setPlayerIdForSession(byte[] sessionId, PlayerId playerId) {
    }

    /**
     * The provisioning and key methods throw IllegalStateException, and openSession throws
     * MediaDrmException, so no DRM session can ever be used through this object.
     */
    @Override
    public ProvisionRequest getProvisionRequest() {
        throw new IllegalStateException();
    }

    @Override
    public void provideProvisionResponse(byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public KeyRequest getKeyRequest(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters) {
        throw new IllegalStateException();
    }

    public ViewModel create(Class modelClass, ViewModelExtras extras) {
        // The extras are ignored. Each call builds a new instance through create(Class).
        return create(modelClass);
    }

    /**
     * Always declines and does nothing with the submenu.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel subMenu) {
        return false;
    }

    /**
     * Each call creates a new FrameworkOpenHelper and passes every config field through unchanged.
     */
    @Override
    public OpenHelper create(OpenHelperConfig config) {
        return new FrameworkOpenHelper(config.context, config.name, config.callback, config.noBackupDirectory, config.allowDataLoss);
    }

    @Override
    public void restoreKeys(byte[] sessionId, byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public Map queryKeyStatus(byte[] sessionId) {
        throw new IllegalStateException();
    }

    /**
     * Returns the fixed crypto type 1 whatever the session.
     */
    @Override
    public int getCryptoType() {
        return 1;
    }

    /**
     * No session can exist here, because openSession always throws, so closing does nothing.
     */
    @Override
    public void closeSession(byte[] sessionId) {
    }

    /**
     * The map is unseekable and carries the same constant that getRetryDelay returns when it does
     * not retry.
     */
    @Override
    public SeekMap createSeekMap() {
        return new UnseekableSeekMap(-9223372036854775807L);
    }

    @Override
    public CryptoConfig createCryptoConfig(byte[] sessionId) {
        throw new IllegalStateException();
    }

    /**
     * The position is ignored, and read keeps returning -1.
     */
    @Override
    public void startSeek(long position) {
    }

    @Override
    public boolean requiresSecureDecoder(String mimeType, byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public byte[] openSession() throws MediaDrmException {
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public byte[] provideKeyResponse(byte[] scope, byte[] response) {
        throw new IllegalStateException();
    }

    /**
     * The stored exception must be an IOException or the cast throws. Only
     * InvalidResponseCodeException with status 403, 404, 410, 416, 500 or 503 leads to a fallback.
     * Type 1 is preferred with 300000, then type 2 with 60000, and null is returned when neither
     * is available. For example, a 503 with only type 2 available gives FallbackSelection(60000,
     * 2).
     */
    public static FallbackSelection getRetryBackoff(FallbackOptions fallbackOptions, LoadErrorInfo loadErrorInfo) {
        IOException exception = (IOException) loadErrorInfo.exception;
        if (exception instanceof InvalidResponseCodeException) {
            int responseCode = ((InvalidResponseCodeException) exception).responseCode;
            if (responseCode != 403 && responseCode != 404 && responseCode != 410 && responseCode != 416 && responseCode != 500 && responseCode != 503) {
                return null;
            }
            if (fallbackOptions.isFallbackAvailable(1)) {
                return new FallbackSelection(300000L, 1);
            }
            if (fallbackOptions.isFallbackAvailable(2)) {
                return new FallbackSelection(60000L, 2);
            }
        }
        return null;
    }

    /**
     * Parser errors, missing files, cleartext refusals and unexpected loader errors get the
     * constant at once. Otherwise the delay grows by 1000 per earlier error and caps at 5000:
     * errorCount 1 gives 0, 3 gives 2000 and 7 gives min(6000, 5000) = 5000.
     */
    public static long getRetryDelay(LoadErrorInfo loadErrorInfo) {
        Throwable exception = (IOException) loadErrorInfo.exception;
        if (!(exception instanceof ParserException) && !(exception instanceof FileNotFoundException) && !(exception instanceof CleartextNotPermittedException) && !(exception instanceof UnexpectedLoaderException)) {
            int defaultReason = DataSourceException.DEFAULT_REASON;
            // The walk starts at the exception itself and follows getCause, so a
            // DataSourceException with reason 2008 anywhere in the chain prevents a retry.
            for (Throwable cause = exception; cause != null; cause = cause.getCause()) {
                if ((cause instanceof DataSourceException) && ((DataSourceException) cause).reason == 2008) {
                    return -9223372036854775807L;
                }
            }
            return Math.min((loadErrorInfo.errorCount - 1) * 1000, 5000);
        }
        return -9223372036854775807L;
    }

    /**
     * Appends the parts in a fixed order. Type 2 with namespace "/chat", id 7 and data "x" gives
     * "2/chat,7x". Type 5 with attachments 1, namespace "/", id -1 and null data gives "51-",
     * because a "/" namespace, a negative id and null data are all left out.
     */
    public static String encodeServer(ServerConfig serverConfig) {
        StringBuilder sb = new StringBuilder("" + serverConfig.type);
        int type = serverConfig.type;
        if (5 == type || 6 == type) {
            sb.append(serverConfig.attachments);
            sb.append("-");
        }
        String namespace = serverConfig.namespace;
        if (namespace != null && namespace.length() != 0 && !"/".equals(serverConfig.namespace)) {
            sb.append(serverConfig.namespace);
            sb.append(",");
        }
        int id = serverConfig.id;
        if (id >= 0) {
            sb.append(id);
        }
        Object data = serverConfig.data;
        if (data != null) {
            sb.append(data);
        }
        // The message is formatted only when FINE is loggable, so the string is not built when the
        // level is off.
        Logger logger = Encoder.logger;
        if (logger.isLoggable(Level.FINE)) {
            logger.fine(String.format("encoded %s as %s", serverConfig, sb));
        }
        return sb.toString();
    }

    // Picks the packages whose name, components or dex classes start with a prefix listed in the assets.
    public static List filterChinaApps(List list) {
        // Any failure to open or read the asset is logged and treated like a missing list. An
        // empty or missing list returns the shared empty list before any package is looked up.
        Collection prefixes;
        try {
            Application application = Application.instance;
            InputStream stream = getApplication().getAssets().open("prefix-china-apps.txt");
            Utils.checkNotNullValue(stream, "open(...)");
            Charset charset = TextCharsets.UTF_8;
            prefixes = Utils.readLines(new InputStreamReader(stream, charset));
        } catch (Exception e) {
            Log.w("PerAppProxyActivity", "scan china apps: failed to load prefix from assets, error = " + e.getMessage());
            prefixes = null;
        }
        if (prefixes == null || prefixes.isEmpty()) {
            return EmptyLists.EMPTY;
        }
        // The prefixes are joined with "|" and their dots escaped, so they match literally:
        // prefixes "a.b" and "c" become "(a\.b|c).*", which accepts any name starting with either.
        PatternMatcher pattern = new PatternMatcher("(" + StringUtils.replace(IterableUtils.joinToString(prefixes, "|", null, null, null, 62), ".", "\\.") + ").*");
        ArrayList<String> result = new ArrayList<>();
        // The checks run from cheapest to most costly: package name, then services, activities,
        // receivers and providers, then the APK's dex classes. The first match adds the package
        // and skips the remaining checks.
        for (String packageName : (List<String>) list) {
            // The "android" system package is never included, even when it matches.
            if (Utils.areEqual(packageName, "android")) {
                continue;
            }
            if (pattern.matches(packageName)) {
                result.add(packageName);
                continue;
            }
            ZipFile zipFile = null;
            try {
                PackageInfo packageInfo;
                // API 33 and later use the PackageInfoFlags overload, and older releases use the
                // int overload with the same value 8207.
                if (Build.VERSION.SDK_INT >= 33) {
                    Application application = Application.instance;
                    packageInfo = getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(8207L));
                } else {
                    Application application = Application.instance;
                    packageInfo = getPackageManager().getPackageInfo(packageName, 8207);
                }
                ServiceInfo[] services = packageInfo.services;
                ServiceInfo matchedService = null;
                if (services != null) {
                    for (ServiceInfo service : services) {
                        String name = service.name;
                        Utils.checkNotNullValue(name, "name");
                        if (pattern.matches(name)) {
                            matchedService = service;
                            break;
                        }
                    }
                }
                if (matchedService != null) {
                    result.add(packageName);
                    continue;
                }
                ActivityInfo[] activities = packageInfo.activities;
                ActivityInfo matchedActivity = null;
                if (activities != null) {
                    for (ActivityInfo activity : activities) {
                        String name = activity.name;
                        Utils.checkNotNullValue(name, "name");
                        if (pattern.matches(name)) {
                            matchedActivity = activity;
                            break;
                        }
                    }
                }
                if (matchedActivity != null) {
                    result.add(packageName);
                    continue;
                }
                ActivityInfo[] receivers = packageInfo.receivers;
                ActivityInfo matchedReceiver = null;
                if (receivers != null) {
                    for (ActivityInfo receiver : receivers) {
                        String name = receiver.name;
                        Utils.checkNotNullValue(name, "name");
                        if (pattern.matches(name)) {
                            matchedReceiver = receiver;
                            break;
                        }
                    }
                }
                if (matchedReceiver != null) {
                    result.add(packageName);
                    continue;
                }
                ProviderInfo[] providers = packageInfo.providers;
                ProviderInfo matchedProvider = null;
                if (providers != null) {
                    for (ProviderInfo provider : providers) {
                        String name = provider.name;
                        Utils.checkNotNullValue(name, "name");
                        if (pattern.matches(name)) {
                            matchedProvider = provider;
                            break;
                        }
                    }
                }
                if (matchedProvider != null) {
                    result.add(packageName);
                    continue;
                }
                // The APK at publicSourceDir is opened as a zip to scan its dex entries.
                zipFile = new ZipFile(new File(packageInfo.applicationInfo.publicSourceDir));
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                Utils.checkNotNullValue(entries, "entries(...)");
                dex:
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    String name = entry.getName();
                    Utils.checkNotNullValue(name, "getName(...)");
                    // Only entries named "classes…" and ending in ".dex" are scanned; all other
                    // entries are skipped.
                    if (!StringUtils.startsWith(name, false, "classes")) {
                        continue;
                    }
                    String name2 = entry.getName();
                    Utils.checkNotNullValue(name2, "getName(...)");
                    if (!StringUtils.endsWith(name2, ".dex")) {
                        continue;
                    }
                    // A dex entry whose reported size is above 15000000 bytes counts as a match
                    // without being parsed. A size of -1, which ZipEntry reports when the size is
                    // unknown, still goes on to parsing.
                    if (entry.getSize() > 15000000L) {
                        result.add(packageName);
                        break;
                    }
                    InputStream inputStream = zipFile.getInputStream(entry);
                    Utils.checkNotNullValue(inputStream, "getInputStream(...)");
                    // A stream that is already buffered is reused; otherwise it is wrapped in an
                    // 8192-byte buffer.
                    BufferedInputStream bufferedStream = inputStream instanceof BufferedInputStream ? (BufferedInputStream) inputStream : new BufferedInputStream(inputStream, 8192);
                    DexFile dexFile;
                    try {
                        dexFile = DexFile.read(bufferedStream);
                    } catch (Exception e) {
                        result.add(packageName);
                        Log.w("PerAppProxyActivity", "scan china apps: failed to read dex file, error = " + e.getMessage());
                        break;
                    }
                    for (DexClass dexClass : (Iterable<DexClass>) new DexClassIterable(dexFile)) {
                        String type = dexClass.getType();
                        Utils.checkNotNullValue(type, "getType(...)");
                        // A dex type descriptor such as "La/b/C$D;" loses its first and last
                        // characters, and its "/" and "$" become dots, giving "a.b.C.D". It is
                        // then tested against the same pattern as the component names.
                        String className = type.substring(1, dexClass.getType().length() - 1);
                        Utils.checkNotNullValue(className, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        if (pattern.matches(StringUtils.replace(StringUtils.replace(className, "/", "."), "$", "."))) {
                            result.add(packageName);
                            // The labeled break leaves both loops, so zipFile.close below still
                            // runs.
                            break dex;
                        }
                    }
                }
                zipFile.close();
            } catch (Exception e) {
                Log.w("PerAppProxyActivity", "scan china apps: something went wrong when scanning package " + packageName + ", error = " + e.getMessage());
                if (zipFile != null) try { zipFile.close(); } catch (Exception ignored) { }
                continue;
            }
            // Only packages whose APK was opened and scanned without an exception reach this call;
            // packages matched earlier continue past it.
            System.gc();
        }
        return result;
    }

    /**
     * A null view gives an empty rect. In full-width mode, or for a view that is not a
     * TabItemView, the view's own bounds are used. Otherwise the rect has the content size,
     * widened to at least 24 dp, centred on the tab. For example, a tab from 0 to 200 by 0 to 48
     * with 30x20 content, where 24 dp is 24 px, gives (85, 14, 115, 34). Halving with integers
     * drops a pixel when the width is odd.
     */
    public static RectF getTabRect(TabLayout tabLayout, View view) {
        if (view == null) {
            return new RectF();
        }
        if (tabLayout.isTabIndicatorFullWidth() || !(view instanceof TabItemView)) {
            return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        TabItemView tabView = (TabItemView) view;
        int contentWidth = tabView.getContentWidth();
        int contentHeight = tabView.getContentHeight();
        int minWidth = (int) Utils.dpToPx(tabView.getContext(), 24);
        if (contentWidth < minWidth) {
            contentWidth = minWidth;
        }
        int left = tabView.getLeft();
        int centerX = (tabView.getRight() + left) / 2;
        int top = tabView.getTop();
        int centerY = (tabView.getBottom() + top) / 2;
        int halfWidth = contentWidth / 2;
        int halfHeight = contentHeight / 2;
        return new RectF(centerX - halfWidth, centerY - halfHeight, halfWidth + centerX, centerY + halfHeight);
    }
}
