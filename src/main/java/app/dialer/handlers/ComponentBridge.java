/*
 * One class plays many unrelated roles, each chosen by the kind code or by the constructor that
 * built it, and it keeps the single object it works on in target. Each interface method casts
 * target to the type it expects. An instance therefore only answers the calls that fit what it was
 * built with, and any other call fails on the cast or acts on null. The roles include layout
 * bounds over a recycler layout manager, stopping listens in a sync engine, building a platform
 * ContentInfo, image fetcher factories, sending telemetry through a parcel, asking to become the
 * default dialer and reading big-endian shorts.
 */
package app.dialer.handlers;

import android.app.role.RoleManager;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import accessibility.NodeInfo;
import accessibility.NodeProviderApi26;
import accessibility.NodeProviderBase;
import app.contacts.CallLogHeaderBinding;
import bottomsheet.BottomSheetItemAdapter;
import collectors.ForwardingCollector;
import com.zentarel.phonecontact.phonebook.dialer.Activities.MainActivity;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.ads.w61;
import com.google.android.gms.internal.ads.z51;
import compat.PlatformContentInfo;
import content.ContentBuilder;
import content.ContentPayload;
import coroutine.ResumeHandle;
import call.dialog.DeviceUtils;
import app.dialog.ConfirmCallback;
import factory.InstanceFactory;
import app.loading.FetchCallback;
import flow.ValueCollector;
import flow.ValueFlow;
import ipc.ParcelSupport;
import loader.AssetFetcherFactory;
import loader.AssetSourceLoader;
import loader.ContactsScreen;
import loader.LoaderFactory;
import loader.SourceLoader;
import loader.UriFetcherFactory;
import loader.UriSourceLoader;
import provider.ObjectProvider;
import query.QueryKey;
import query.QueryView;
import recycler.BoundsCallback;
import recycler.ItemLayoutParams;
import recycler.RecyclerLayoutManager;
import remote.ServiceCall;
import result.Unit;
import role.RoleHelper;
import source.SourceConfig;
import suspension.SuspendState;
import sync.ListenHandler;
import sync.ListenPoint;
import sync.NodePath;
import sync.SyncEngine;
import tasks.TaskResultSource;
import telemetry.TelemetryServiceClient;
import telemetry.TelemetryServiceProxy;
import tree.NodeVisitor;
import util.ValueSupplier;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;

public class ComponentBridge implements ContentBuilder, ConfirmCallback, ServiceCall, BoundsCallback,
        LoaderFactory, AssetFetcherFactory, UriFetcherFactory, ValueFlow, NodeVisitor, InstanceFactory,
        ObjectProvider, ValueSupplier, com.google.android.gms.common.internal.e {
    // Selects which behaviour this shared instance provides.
    public final int kind;
    /**
     * Set once by the constructors. Its runtime type depends on kind, and it stays null for kind
     * 15.
     */
    public Object target;

    public ComponentBridge(int i10) {
        this.kind = i10;
        // Kind 7 gets an empty ArrayDeque and kind 14 gets a Handler on the main looper. Every
        // other kind here gets an accessibility node provider built around this instance, using
        // the API 26 variant on Android 8.0 and above.
        switch (i10) {
            case 7:
                this.target = new ArrayDeque();
                return;
            case 14:
                this.target = new Handler(Looper.getMainLooper());
                return;
            case 15:
                return;
            default:
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new NodeProviderApi26(this);
                    return;
                } else {
                    this.target = new NodeProviderBase(this);
                    return;
                }
        }
    }

    // Big-endian view over the first i10 bytes of the array.
    public ComponentBridge(int i10, byte[] bArr) {
        // wrap leaves position at 0, so after limit(i10) remaining() equals i10, which is the
        // usable length that readShort checks against.
        this.kind = 17;
        this.target = ByteBuffer.wrap(bArr).order(ByteOrder.BIG_ENDIAN).limit(i10);
    }

    public ComponentBridge(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    public ComponentBridge(ClipData clipData, int i10) {
        this.kind = 4;
        this.target = w61.i(clipData, i10);
    }

    @Override // recycler.BoundsCallback
    public int getParentEnd() {
        RecyclerLayoutManager recyclerLayoutManager = (RecyclerLayoutManager) this.target;
        // Parent end is the layout's height minus its bottom padding; for example, height 800 with
        // padding 16 gives 784.
        return recyclerLayoutManager.height - recyclerLayoutManager.getPaddingBottom();
    }

    @Override // recycler.BoundsCallback
    public View getChildAt(int i10) {
        return ((RecyclerLayoutManager) this.target).getChildAt(i10);
    }

    @Override // tree.NodeVisitor
    public Object visit(NodePath nodePath, Object obj, Object obj2) {
        ListenPoint listenPoint = (ListenPoint) obj;
        boolean isEmpty = nodePath.isEmpty();
        SyncEngine syncEngine = (SyncEngine) this.target;
        // A complete listen point on a non-empty path stops only the query of its complete view.
        // Otherwise (an empty path or an incomplete point) every view is stopped in turn. Each
        // query is first turned into its listening form by forListening and then passed to the
        // listener.
        if (!isEmpty && listenPoint.isComplete()) {
            QueryKey query = listenPoint.getCompleteView().query;
            ListenHandler listener = syncEngine.listener;
            QueryKey listenQuery = SyncEngine.forListening(query);
            syncEngine.tagFor(query);
            listener.stopListening(listenQuery);
            return null;
        }
        for (QueryView queryView : (ArrayList<QueryView>) listenPoint.getViews()) {
            QueryKey query = queryView.query;
            ListenHandler listener = syncEngine.listener;
            QueryKey listenQuery = SyncEngine.forListening(query);
            syncEngine.tagFor(query);
            listener.stopListening(listenQuery);
        }
        return null;
    }

    @Override // flow.ValueFlow
    public Object collect(ValueCollector valueCollector, ResumeHandle resumeHandle) {
        ForwardingCollector forwardingCollector = new ForwardingCollector(valueCollector, 1);
        Object result = ((z51) this.target).k(forwardingCollector, resumeHandle);
        // A suspension marker from the wrapped flow is passed straight back so the caller
        // suspends, and any other result is reported as Unit.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override // recycler.BoundsCallback
    public int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ItemLayoutParams) view.getLayoutParams();
        ((RecyclerLayoutManager) this.target).getClass();
        // Child end reaches past the view's bottom by its decoration inset and bottom margin; for
        // example, bottom 200, inset 4 and margin 8 give 212.
        return view.getBottom() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.bottom + marginLayoutParams.bottomMargin;
    }

    @Override // loader.LoaderFactory
    public SourceLoader createLoader(ContactsScreen contactsScreen) {
        // Kind 12 loads from the AssetManager held in target, with this instance as the fetcher
        // factory. Any other kind builds a URI loader that also uses this instance.
        switch (this.kind) {
            case 12:
                return new AssetSourceLoader(0, (AssetManager) this.target, this);
            default:
                return new UriSourceLoader(this);
        }
    }

    @Override // content.ContentBuilder
    public ContentPayload build() {
        // ContentInfo.Builder exists only from API 31. setFlags, setExtras and setLinkUri must run
        // before build for their values to be part of the result.
        return new ContentPayload(new PlatformContentInfo(((ContentInfo.Builder) this.target).build()));
    }

    public void dispatchRange(int i10, int i11) {
        BottomSheetItemAdapter bottomSheetItemAdapter = (BottomSheetItemAdapter) this.target;
        bottomSheetItemAdapter.observer.onRangeChanged(i10, i11);
    }

    @Override // content.ContentBuilder
    public void setLinkUri(Uri uri) {
        w61.q((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public Object create() {
        com.google.android.gms.internal.ads.c0_2 holder = (com.google.android.gms.internal.ads.c0_2) this.target;
        // Builds a FetchCallback from the holder's two stored values, cast to SourceConfig and
        // CallLogHeaderBinding.
        return new FetchCallback((SourceConfig) holder.r, (CallLogHeaderBinding) holder.s);
    }

    public NodeInfo createNodeInfo(int i10) {
        return null;
    }

    @Override // recycler.BoundsCallback
    public int getParentStart() {
        // Parent start is just the top padding, matching getParentEnd.
        return ((RecyclerLayoutManager) this.target).getPaddingTop();
    }

    @Override // content.ContentBuilder
    public void setExtras(Bundle bundle) {
        w61.r((ContentInfo.Builder) this.target, bundle);
    }

    public boolean performAction(int i10, int i11, Bundle bundle) {
        return false;
    }

    @Override
    public Object get() {
        return this.target;
    }

    @Override // content.ContentBuilder
    public void setFlags(int i10) {
        w61.p((ContentInfo.Builder) this.target, i10);
    }

    @Override // recycler.BoundsCallback
    public int getChildStart(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ItemLayoutParams) view.getLayoutParams();
        ((RecyclerLayoutManager) this.target).getClass();
        // Child start lies above the view's top by its decoration inset and top margin; for
        // example, top 100, inset 4 and margin 8 give 88.
        return view.getTop() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.top - marginLayoutParams.topMargin;
    }

    @Override
    public void execute(Object obj, Object obj2) {
        // Any throwable, checked ones included, is rethrown unchanged through sneakyThrow. The
        // task result is set only after the transaction returns.
        try {
            TelemetryServiceClient client = (TelemetryServiceClient) obj;
            TaskResultSource taskResultSource = (TaskResultSource) obj2;
            TelemetryServiceProxy proxy = (TelemetryServiceProxy) client.getService();
            proxy.getClass();
            Parcel obtain = Parcel.obtain();
            // The parcel starts with the proxy's interface token and then a presence flag: 0 when
            // there is no telemetry data, or 1 followed by the data itself.
            obtain.writeInterfaceToken(proxy.r);
            int marker = ParcelSupport.marker;
            TelemetryData telemetryData = (TelemetryData) this.target;
            if (telemetryData == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                telemetryData.writeToParcel(obtain, 0);
            }
            try {
                proxy.q.transact(1, obtain, null, 1);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws.
                obtain.recycle();
            }
            taskResultSource.setResult(null);
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    public NodeInfo findFocusedNode(int i10) {
        return null;
    }

    /**
     * Completes the task held in target with a null result.
     */
    @Override
    public void e() {
        ((TaskResultSource) this.target).setResult(null);
    }

    @Override // loader.UriFetcherFactory
    public com.bumptech.glide.load.data.e buildUriFetcher(Uri uri) {
        // Fetchers read the given uri through the ContentResolver held in target.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 1);
    }

    @Override // loader.AssetFetcherFactory
    public com.bumptech.glide.load.data.e buildAssetFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 0);
    }

    @Override
    public void onConfirmed() {
        // When RoleManager is supported, the dialer role is requested only if the role is
        // available and not yet held; otherwise nothing is launched.
        boolean rolesSupported = DeviceUtils.supportsRoleManager();
        MainActivity mainActivity = (MainActivity) this.target;
        if (rolesSupported) {
            RoleManager roleManager = (RoleManager) mainActivity.getSystemService(RoleManager.class);
            if (RoleHelper.isRoleAvailable(roleManager) && !RoleHelper.isRoleHeld(roleManager)) {
                Intent requestIntent = RoleHelper.createRoleRequestIntent(roleManager);
                mainActivity.permissionLauncher.u(requestIntent);
                return;
            }
            return;
        }
        // Without role support, the change-default-dialer intent names this app's package and is
        // launched only if some activity resolves it, so a device without that screen gets no
        // launch.
        Intent putExtra = new Intent("android.telecom.action.CHANGE_DEFAULT_DIALER").putExtra("android.telecom.extra.CHANGE_DEFAULT_DIALER_PACKAGE_NAME", mainActivity.getPackageName());
        if (putExtra.resolveActivity(mainActivity.getPackageManager()) != null) {
            mainActivity.permissionLauncher.u(putExtra);
        }
    }

    public void removeChildAt(int i10) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View childAt = recyclerView.getChildAt(i10);
        // A null child at that index skips the detach steps, but removeViewAt still runs for the
        // index.
        if (childAt != null) {
            recyclerView.o(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i10);
    }

    // Returns -1 when fewer than two bytes remain at the offset.
    public short readShort(int i10) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        // The check uses remaining(), which equals the limit while position stays 0. With limit
        // 10, offset 8 reads bytes 8 and 9 big-endian, while offset 9 returns -1.
        if (byteBuffer.remaining() - i10 >= 2) {
            return byteBuffer.getShort(i10);
        }
        return (short) -1;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler asks for no throws
        // clause. The RuntimeException return type lets callers write throw sneakyThrow(...), so
        // the compiler sees that the path ends there.
        throw (T) thrown;
    }
}
