/*
 * Decodes a GIF from an InputStream by reading the whole stream into memory and handing the bytes,
 * wrapped as a ByteBuffer, to a buffer-based GIF decoder. handles decides whether this decoder
 * claims a source, using the header parsers and array pool given at construction. decode then does
 * the copy and the delegation.
 */
package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifOptions;

public final class StreamGifDecoder implements ResourceDecoder {
    public final ByteBufferGifDecoder bufferDecoder;
    public final ArrayPool arrayPool;
    public final ArrayList parsers;

    public StreamGifDecoder(final ArrayList parsers, final ByteBufferGifDecoder bufferDecoder, final ArrayPool arrayPool) {
        this.parsers = parsers;
        this.bufferDecoder = bufferDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final Resource decode(Object source, int i, int i2, Options options) {
        InputStream stream = (InputStream) source;
        byte[] data;
        try {
            // The stream is drained in 16 KB chunks until read returns -1, writing only the count
            // actually read. A 40960-byte stream arrives as 16384, 16384 and 8192 bytes.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
            byte[] buffer = new byte[16384];
            while (true) {
                int read = stream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
            data = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            Log.isLoggable("StreamGifDecoder", 5);
            // A read failure makes decode return null instead of throwing.
            data = null;
        }
        if (data == null) {
            return null;
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        // Width, height and options are passed on unchanged to the buffer decoder.
        return this.bufferDecoder.decode(byteBuffer, i, i2, options);
    }

    /**
     * Claims the stream only when the DISABLE_ANIMATION option is false and the header parsers report GIF.
     */
    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        InputStream stream = (InputStream) source;
        // Options.get returns the option's default when it is unset, so the flag is read even if
        // no caller set it.
        boolean booleanValue = (Boolean) options.get(GifOptions.DISABLE_ANIMATION);
        ArrayList arrayList = this.parsers;
        ArrayPool pool = this.arrayPool;
        // The header check runs only when animation is enabled; the pool is passed along for the
        // byte arrays used while reading the header.
        if (!booleanValue && ImageHeaderParserUtils.getType(arrayList, stream, pool) == ImageHeaderParser.ImageType.GIF) {
            return true;
        }
        return false;
    }
}
