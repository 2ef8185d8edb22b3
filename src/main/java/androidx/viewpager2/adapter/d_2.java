/*
 * Serves two separate jobs through shared fields. Built with an allocator, it keeps a chain of
 * AllocationNode objects over a byte stream: d(int) attaches a 64 KiB allocation to the last node
 * when it has none, c(long) returns fully consumed leading nodes to the allocator's pool, and the
 * static e, f and g copy bytes out of the chain, with g also unpacking a sample's encryption and
 * extension headers. Built with a FragmentStateAdapter, b(boolean) makes the fragment at
 * ViewPager2's current item primary by resuming it and capping the others at STARTED; the page
 * callback and data observer modes that hold a d_2 call it.
 */
package androidx.viewpager2.adapter;

import android.media.MediaCodec;
import android.view.ViewParent;

import androidx.datastore.preferences.protobuf.l_2;
import androidx.fragment.app.j0_2;
import androidx.fragment.app.t_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import collection.LongKeyedArray;

import com.google.android.gms.internal.ads.d01;
import com.google.android.gms.internal.ads.fv0;
import com.google.android.gms.internal.ads.gb1;
import com.google.android.gms.internal.ads.lg0;
import com.google.android.gms.internal.ads.me0;
import com.google.android.gms.internal.ads.o11;
import com.google.android.gms.internal.ads.o_2;
import com.google.android.gms.internal.ads.uz0;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

import nodes.AllocationNode;

// Used in two roles: reading data from a chain of allocation nodes (f is the allocator),
// or tracking the primary fragment of a FragmentStateAdapter (f is the adapter, e its ViewPager2,
// a the last primary item id).
public final class d_2 {
    public final Object f;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    /**
     * In the allocator role it is the write position that d(int) measures against the last node's
     * end; in the adapter role it starts at -1, before any fragment has been made primary.
     */
    public long a;

    /**
     * All three node references start on one node at offset 0: c is the oldest retained node, d is
     * kept from falling behind c, and e is the node d(int) fills.
     */
    public d_2(l_2 allocator) {
        this.f = allocator;
        this.b = new me0(32);
        AllocationNode firstNode = new AllocationNode(0L);
        this.c = firstNode;
        this.d = firstNode;
        this.e = firstNode;
    }

    /**
     * The pager is taken from the RecyclerView's direct parent; any other parent, including null,
     * throws IllegalStateException naming it.
     */
    public static ViewPager2 a(RecyclerView view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    /**
     * Copies length bytes from an absolute offset into buffer, advancing the buffer's position.
     * The first loop skips nodes that end at or before offset; each later pass copies up to the
     * end of the current node and moves on at the boundary. With nodes [0,65536) and
     * [65536,131072), offset 65530 and length 10, it takes 6 bytes from index 65530 of the first
     * node, then 4 from index 0 of the second. The chain must already reach offset + length, and
     * the returned node is where the next read starts.
     */
    public static AllocationNode e(AllocationNode node, long offset, ByteBuffer buffer, int length) {
        int bytesWritten;
        while (offset >= node.endOffset) {
            node = (AllocationNode) node.next;
        }
        int remainingBytes = length;
        while (remainingBytes > 0) {
            bytesWritten = Math.min(remainingBytes, (int) (node.endOffset - offset));
            gb1 allocation = ((gb1) node.allocation);
            byte[] array = allocation.a;
            int offsetInAllocation = (int) (offset - node.startOffset);

            allocation.getClass();

            buffer.put(array, offsetInAllocation, bytesWritten);
            remainingBytes -= bytesWritten;
            offset += bytesWritten;
            if (offset == node.endOffset) {
                node = (AllocationNode) node.next;
            }
        }
        return node;
    }

    /**
     * Same walk as e, but each chunk is written to target at index length - remainingBytes, so
     * target fills from index 0 and must hold at least length bytes.
     */
    public static AllocationNode f(AllocationNode node, long offset, byte[] target, int length) {
        int bytesWritten;
        while (offset >= node.endOffset) {
            node = (AllocationNode) node.next;
        }
        int remainingBytes = length;
        while (remainingBytes > 0) {
            bytesWritten = Math.min(remainingBytes, (int) (node.endOffset - offset));
            gb1 allocation = ((gb1) node.allocation);
            byte[] array = allocation.a;
            int offsetInAllocation = (int) (offset - node.startOffset);
            allocation.getClass();

            System.arraycopy(array, offsetInAllocation, target, length - remainingBytes, bytesWritten);
            remainingBytes -= bytesWritten;
            offset += bytesWritten;
            if (offset == node.endOffset) {
                node = (AllocationNode) node.next;
            }
        }
        return node;
    }

    /**
     * Reads one sample that starts at bufferExtrasHolder.q and spans bufferExtrasHolder.p bytes
     * into inputBuffer, and returns the node reached so the caller can continue from there. Each
     * block that consumes header bytes moves q forward and p back by the same amount, so
     * afterwards they cover only the remaining payload.
     */
    public static AllocationNode g(
            AllocationNode sampleDataQueue, o11 inputBuffer, d01 bufferExtrasHolder, me0 scratch) {
        // Parsing here advances only the local readPosition; q and p are corrected once at the end
        // of the block.
        if (inputBuffer.g(1073741824)) {
            final long offset = bufferExtrasHolder.q;
            int subsampleCount;
            // Read the signal byte.
            scratch.b(1);
            sampleDataQueue = f(sampleDataQueue, offset, scratch.a, 1);
            long readPosition = offset + 1;
            byte signalByte = scratch.a[0];
            // The high bit selects subsample mode and the low seven bits give the IV length; for
            // example 0x88 gives subsample mode with an 8-byte IV, and 0x10 a single range with a
            // 16-byte IV.
            boolean subsampleEncryption = (signalByte & 0x80) != 0;
            int ivSize = signalByte & 0x7F;
            // Read the initialization vector.
            uz0 cryptoInfo = inputBuffer.c;
            if (cryptoInfo.a == null) {
                cryptoInfo.a = new byte[16];
            } else {
                // The 16-byte IV array is zeroed before reuse, so a shorter IV leaves zeros in the
                // tail rather than bytes from an earlier sample.
                Arrays.fill(cryptoInfo.a, (byte) 0);
            }
            sampleDataQueue = f(sampleDataQueue, readPosition, cryptoInfo.a, ivSize);
            readPosition += ivSize;
            // Read the subsample count, if present.
            if (subsampleEncryption) {
                scratch.b(2);
                sampleDataQueue = f(sampleDataQueue, readPosition, scratch.a, 2);
                readPosition += 2;
                subsampleCount = scratch.r();
            } else {
                // Without subsample data the whole encrypted payload counts as one range.
                subsampleCount = 1;
            }
            // Write the clear and encrypted subsample sizes.
            int[] clearDataSizes = cryptoInfo.d;
            // The size arrays are reused when large enough and replaced only when too short, so
            // they can be longer than subsampleCount; the count stored in cryptoInfo.f and
            // numSubSamples limits the entries that apply.
            if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
                clearDataSizes = new int[subsampleCount];
            }
            int[] encryptedDataSizes = cryptoInfo.e;
            if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
                encryptedDataSizes = new int[subsampleCount];
            }
            if (subsampleEncryption) {
                // Each subsample entry takes six bytes, so three entries read 18 bytes;
                // scratch.e(0) is called before the loop reads the pairs back in order.
                int subsampleDataLength = 6 * subsampleCount;
                scratch.b(subsampleDataLength);
                sampleDataQueue = f(sampleDataQueue, readPosition, scratch.a, subsampleDataLength);
                readPosition += subsampleDataLength;
                scratch.e(0);
                for (int i = 0; i < subsampleCount; i++) {
                    clearDataSizes[i] = scratch.r();
                    encryptedDataSizes[i] = scratch.q();
                }
            } else {
                clearDataSizes[0] = 0;
                // A single range has no clear bytes, and its encrypted size is the sample size
                // minus header bytes read so far; for example p = 100 with 9 header bytes (signal
                // byte plus 8-byte IV) gives 91.
                encryptedDataSizes[0] = bufferExtrasHolder.p - (int) (readPosition - bufferExtrasHolder.q);
            }
            // Populate the cryptoInfo.
            o_2 cryptoData = (o_2) bufferExtrasHolder.r;
            int apiLevel = lg0.a;
            cryptoInfo.f = subsampleCount;
            cryptoInfo.d = clearDataSizes;
            cryptoInfo.e = encryptedDataSizes;
            cryptoInfo.b = cryptoData.b;
            cryptoInfo.a = cryptoInfo.a;
            cryptoInfo.c = cryptoData.a;
            cryptoInfo.g = cryptoData.c;
            cryptoInfo.h = cryptoData.d;
            MediaCodec.CryptoInfo frameworkCryptoInfo = cryptoInfo.i;
            frameworkCryptoInfo.numSubSamples = cryptoInfo.f;
            frameworkCryptoInfo.numBytesOfClearData = cryptoInfo.d;
            frameworkCryptoInfo.numBytesOfEncryptedData = cryptoInfo.e;
            frameworkCryptoInfo.key = cryptoInfo.b;
            frameworkCryptoInfo.iv = cryptoInfo.a;
            frameworkCryptoInfo.mode = cryptoInfo.c;
            // MediaCodec.CryptoInfo.setPattern exists only from Android API level 24, so the
            // pattern from cryptoInfo.g and h is applied only there; older levels get mode, key,
            // IV and sizes only.
            if (lg0.a >= 24) {
                fv0 patternHolder = cryptoInfo.j;
                patternHolder.getClass();
                MediaCodec.CryptoInfo.Pattern pattern = (MediaCodec.CryptoInfo.Pattern) patternHolder.r;
                pattern.set(cryptoInfo.g, cryptoInfo.h);
                ((MediaCodec.CryptoInfo) patternHolder.q).setPattern(pattern);
            }
            // Adjust the offset and size to take into account the bytes read.
            int offsetChange = (int) (readPosition - bufferExtrasHolder.q);
            bufferExtrasHolder.q += offsetChange;
            bufferExtrasHolder.p -= offsetChange;
        }

        // When this flag is set, a 4-byte size comes first, the extension bytes go to
        // inputBuffer.d and the rest of the sample goes to the separate buffer inputBuffer.g;
        // otherwise the whole remaining sample goes to inputBuffer.d.
        if (inputBuffer.g(268435456)) {
            // Read the extension size.
            scratch.b(4);
            sampleDataQueue = f(sampleDataQueue, bufferExtrasHolder.q, scratch.a, 4);
            int extensionSize = scratch.q();
            bufferExtrasHolder.q += 4;
            bufferExtrasHolder.p -= 4;
            // Write the extension data.
            inputBuffer.k(extensionSize);
            sampleDataQueue = e(sampleDataQueue, bufferExtrasHolder.q, inputBuffer.d, extensionSize);
            bufferExtrasHolder.q += extensionSize;
            bufferExtrasHolder.p -= extensionSize;
            // Write the remaining data as sample data.
            Buffer buffer = inputBuffer.g;
            // The separate buffer is reallocated only when missing or smaller than p, and is
            // otherwise cleared, so its capacity can exceed the payload.
            if (buffer == null || buffer.capacity() < bufferExtrasHolder.p) {
                inputBuffer.g = ByteBuffer.allocate(bufferExtrasHolder.p);
            } else {
                ((Buffer) inputBuffer.g).clear();
            }
            sampleDataQueue =
                    e(sampleDataQueue, bufferExtrasHolder.q, inputBuffer.g, bufferExtrasHolder.p);
        } else {
            inputBuffer.k(bufferExtrasHolder.p);
            sampleDataQueue =
                    e(sampleDataQueue, bufferExtrasHolder.q, inputBuffer.d, bufferExtrasHolder.p);
        }
        return sampleDataQueue;
    }

    /**
     * Returns early while adapter.d.I() is true, while the pager's scroll state is not 0, with no
     * fragments or no items, when the current item is out of range, or when it equals the last
     * primary id and force is false. The item id is the position itself, so for an unchanged
     * position only force, as the data observer passes, re-applies the limits.
     */
    public void b(boolean force) {
        FragmentStateAdapter adapter = (FragmentStateAdapter) this.f;
        if (adapter.d.I()) return;

        if (((ViewPager2) this.e).getScrollState() != 0) return;

        LongKeyedArray fragments = adapter.e;
        if (fragments.size() == 0 || adapter.d() == 0) return;

        int currentItem = ((ViewPager2) this.e).getCurrentItem();
        if (currentItem >= adapter.d()) return;

        long currentFragmentItemId = currentItem;
        if (currentFragmentItemId == this.a && !force) {
            return;
        }

        t_2 currentFragment = (t_2) fragments.get(currentFragmentItemId);
        // The candidate must exist and pass o(); otherwise a keeps its old value and no
        // transaction is built.
        if (currentFragment == null || !currentFragment.o()) return;

        this.a = currentFragmentItemId;
        j0_2 fm = adapter.d;
        fm.getClass();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fm);
        t_2 toResume = null;
        // Every fragment that passes o() except the primary is capped at STARTED, and Q ends true
        // only on the primary; with fragments for items 0, 1 and 2 and current item 1, items 0 and
        // 2 get STARTED and item 1 RESUMED.
        for (int ix = 0; ix < fragments.size(); ix++) {
            long thisItemId = fragments.keyAt(ix);
            t_2 f = (t_2) fragments.valueAt(ix);
            if (!f.o()) continue;

            if (thisItemId != this.a) {
                transaction.i(f, androidx.lifecycle.o_2.STARTED);
            } else {
                toResume = f;
            }
            boolean shouldHint = thisItemId == this.a;
            if (f.Q != shouldHint) {
                f.Q = shouldHint;
            }
        }
        // Adding RESUMED after the loop puts the primary's change after all STARTED changes in the
        // transaction.
        if (toResume != null) {
            transaction.i(toResume, androidx.lifecycle.o_2.RESUMED);
        }
        if (!transaction.a.isEmpty()) {
            transaction.e();
            transaction.p.y(transaction, false);
        }
    }

    /**
     * Frees nodes whose data lies entirely before absolutePosition, and -1 frees nothing. With
     * nodes ending at 65536 and 131072 and position 70000, the first node's allocation returns to
     * the pool and c moves to the second node, which still holds that position.
     */
    public void c(long absolutePosition) {
        if (absolutePosition == -1) {
            return;
        }
        AllocationNode firstNode;
        while (true) {
            firstNode = (AllocationNode) this.c;
            if (absolutePosition < firstNode.endOffset) {
                break;
            }
            // Hand the allocation back to the allocator's pool.
            l_2 allocator = (l_2) this.f;
            gb1 allocation = (gb1) firstNode.allocation;
            // Under the allocator's lock the allocation is pushed at index c of the pool array, b
            // drops by one, and notifyAll wakes any threads waiting on the allocator.
            synchronized (allocator) {
                ((gb1[]) allocator.d)[allocator.c++] = allocation;
                allocator.b--;
                allocator.notifyAll();
            }
            AllocationNode released = (AllocationNode) this.c;
            // Clearing allocation and next detaches the released node from pooled memory and from
            // the rest of the chain.
            released.allocation = null;
            AllocationNode next = (AllocationNode) released.next;
            released.next = null;
            this.c = next;
        }
        // Keep d from pointing before the first retained node.
        if (((AllocationNode) this.d).startOffset < firstNode.startOffset) {
            this.d = firstNode;
        }
    }

    /**
     * Makes sure the last node has memory, then returns how many of length bytes fit between a and
     * that node's end; end 65536, a 65000 and length 1000 give 536. A missing allocation is filled
     * with the most recently pooled one or a new 64 KiB array, and a new node is linked after it,
     * passing the node's end offset.
     */
    public int d(int length) {
        AllocationNode lastNode = (AllocationNode) this.e;
        if (((gb1) lastNode.allocation) == null) {
            l_2 allocator = (l_2) this.f;
            gb1 allocation;
            synchronized (allocator) {
                int allocatedCount = ++allocator.b;
                int available = allocator.c;
                if (available > 0) {
                    // Reuse an allocation from the pool.
                    gb1[] pool = (gb1[]) allocator.d;
                    available--;
                    allocator.c = available;
                    allocation = pool[available];
                    if (allocation == null) {
                        throw null;
                    }
                    pool[available] = null;
                } else {
                    allocation = new gb1(new byte[65536]);
                    gb1[] pool = (gb1[]) allocator.d;
                    int capacity = pool.length;
                    // The pool array doubles once the count of outstanding allocations exceeds its
                    // length; with length 4, a fifth allocation grows it to 8.
                    if (allocatedCount > capacity) {
                        allocator.d = (gb1[]) Arrays.copyOf(pool, capacity + capacity);
                    }
                }
            }
            AllocationNode newAllocationNode = new AllocationNode(((AllocationNode) this.e).endOffset);
            lastNode.allocation = allocation;
            lastNode.next = newAllocationNode;
        }
        return Math.min(length, (int) (((AllocationNode) this.e).endOffset - this.a));
    }

    /**
     * Adapter role: only f and a are set and the node fields stay null. b casts e to ViewPager2,
     * so e must hold the pager before b is first called.
     */
    public d_2(FragmentStateAdapter fragmentStateAdapter) {
        this.f = fragmentStateAdapter;
        this.a = -1L;
    }
}
