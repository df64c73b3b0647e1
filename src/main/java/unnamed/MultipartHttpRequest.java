/*
 * Builds one HTTP request from a URL, form fields and optional multipart parts, runs it
 * synchronously on a shared OkHttp client and returns the status code, body text and headers. Form
 * fields become encoded name and value pairs on the URL builder. addTextPart and addFilePart feed
 * a lazily created multipart builder that execute turns into the request body. Parts and headers
 * must be added before execute, and a request with no parts goes out with no body. Any failure,
 * checked or not, leaves execute unwrapped through sneakyThrow.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MultipartHttpRequest {

    /**
     * Its name() becomes the HTTP method in execute.
     */
    public final UploadSource source;
    public final String url;
    /**
     * Stays null until the first part is added or getMultipartBuilder is called; execute uses it
     * to decide whether a body is sent.
     */
    public MultipartBody.Builder multipartBuilder = null;

    public final Map<String, String> formFields;

    /**
     * Starts empty; entries put here before execute are sent after the Cache-Control header.
     */
    public final Map<String, String> headers;

    /**
     * Shared by every instance and built once, when the class loads.
     */
    public static final OkHttpClient httpClient;

    // shared client: a copy of the default client with a 10 second timeout
    static {
        OkHttpClient defaultClient = new OkHttpClient(new OkHttpClient.Builder());
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder(defaultClient);
        clientBuilder.x = Util.checkDuration("timeout", 10000L, TimeUnit.MILLISECONDS);
        httpClient = new OkHttpClient(clientBuilder);
    }

    public MultipartHttpRequest(UploadSource source, String url, Map<String, String> formFields) {
        this.source = source;
        this.url = url;
        this.formFields = formFields;
        this.headers = new HashMap<>();
    }

    public HttpResponse execute() {
        try {
            Request.Builder requestBuilder = new Request.Builder();

            CacheControl.Builder builder = new CacheControl.Builder();

            builder.a = true;
            CacheControl cacheControl = new CacheControl(builder);
            String value = cacheControl.toString();

            // An empty rendering removes Cache-Control from the builder instead of sending an
            // empty header.
            if (value.isEmpty()) {
                requestBuilder.headers.b("Cache-Control");
            } else {
                requestBuilder.b("Cache-Control", value);
            }

            String urlString = url;
            String responseString = null;
            HttpUrl httpUrl = null;
            try {
                HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
                httpUrlBuilder.parse(null, urlString);
                httpUrl = httpUrlBuilder.build();
            } catch (IllegalArgumentException e) {
                // Rethrown unchanged, so a malformed url fails as IllegalArgumentException before
                // any network work starts.
                throw e;
            }

            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            // Names and values are canonicalized with this same set and the same flags, so both
            // are encoded alike.
            final String CHARSET_TO_USE = " \"'<>#&=";
            for (Map.Entry<String, String> formField : formFields.entrySet()) {
                String name = formField.getKey();
                String value1 = formField.getValue();

                // A single null name aborts the whole request.
                if (name == null) throw new NullPointerException("encodedName == null");

                if (urlBuilder.g == null) urlBuilder.g = new ArrayList<>();
                urlBuilder.g.add(HttpUrl.canonicalize(
                        name, CHARSET_TO_USE, true, false, true, true));
                // A null value is stored as null so the list keeps strict name, value pairs; a
                // field whose value is null adds its encoded name and then null.
                urlBuilder.g.add(value1 != null ? HttpUrl.canonicalize(
                        value1, CHARSET_TO_USE, true, false, true, true) : null);
            }

            requestBuilder.url(urlBuilder.build());
            for (Map.Entry<String, String> header : headers.entrySet()) {
                requestBuilder.b(header.getKey(), header.getValue());
            }

            MultipartBody multipartBody = null;
            // Without a builder the request is sent with a null body.
            if (multipartBuilder == null) multipartBody = null;
            else {
                // A builder that exists but has no parts, for example after a bare
                // getMultipartBuilder call, makes execute throw before anything is sent.
                if (multipartBuilder.parts.isEmpty()) {
                    throw new IllegalStateException("Multipart body must have at least one part.");
                }
                multipartBody = new MultipartBody(multipartBuilder.boundary, multipartBuilder.type, multipartBuilder.parts);
            }

            requestBuilder.method(source.name(), multipartBody);

            Request request = requestBuilder.build();
            OkHttpClient client = httpClient;
            if (client == null) {
                throw null;
            }
            RealCall call = new RealCall(client, request, false);
            // Assumes the client's event listener factory is a ConstantEventListenerFactory; any
            // other kind throws ClassCastException.
            call.eventListener = ((ConstantEventListenerFactory) client.eventListenerFactory).listener;

            // run the call synchronously, as a call may only be executed once
            synchronized (call) {
                if (call.i) {
                    throw new IllegalStateException("Already Executed");
                }
                call.i = true;
            }
            Object callStackTrace = Platform.PLATFORM.getStackTraceForCloseable("response.body().close()");
            call.retryAndFollowUpInterceptor.callStackTrace = callStackTrace;
            call.timeout.i();
            if (call.eventListener == null) {
                throw null;
            }

            Response response;
            try {
                // The call is registered as a running synchronous call, and the finally block
                // removes it again whether the call succeeds or throws.
                Dispatcher dispatcher = call.client.dispatcher;
                synchronized (dispatcher) {
                    dispatcher.runningSyncCalls.add(call);
                }
                response = call.b();
            } catch (IOException e) {
                // timeoutExit may replace the exception before it is rethrown.
                IOException exception = call.timeoutExit(e);
                if (call.eventListener != null) {
                    throw exception;
                }
                throw null;
            } finally {
                Dispatcher dispatcher = call.client.dispatcher;
                dispatcher.finished(dispatcher.runningSyncCalls, call);
            }

            // read the body as a string in its declared charset
            ResponseBody body = response.body;
            // A response without a body leaves responseString null.
            if (body != null) {
                BufferedSource bodySource = body.source();
                try {
                    MediaType contentType = body.contentType();
                    // Util.i is the fallback charset, used when the content type is missing or
                    // names no charset.
                    Charset charset = Util.i;
                    if (contentType != null) {
                        try {
                            // An unknown charset name makes forName throw
                            // IllegalArgumentException, which is swallowed so the fallback stays
                            // in use.
                            if (contentType.c != null) {
                                charset = Charset.forName(contentType.c);
                            }
                        } catch (IllegalArgumentException e) {
                        }
                    }
                    // bomAwareCharset lets a byte order mark at the start of the body decide the
                    // charset instead.
                    responseString = bodySource.readString(Util.bomAwareCharset(bodySource, charset));
                } finally {
                    // The source is closed even when reading it fails.
                    Util.closeQuietly(bodySource);
                }
            }
            return new HttpResponse(response.code, responseString, response.headers);
        } catch (Throwable t) {
            // Every Throwable, including a checked IOException, leaves execute as it is rather
            // than wrapped.
            throw sneakyThrow(t);
        }
    }


    /**
     * Creates the builder only once, with type MultipartBody.f, whose b must equal "multipart",
     * and returns that same builder on every later call.
     */
    public final MultipartBody.Builder getMultipartBuilder() {
        if (multipartBuilder == null) {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            MediaType type = MultipartBody.f;
            if (type == null) {
                throw new NullPointerException("type == null");
            } else {
                if (!type.b.equals("multipart")) {
                    throw new IllegalArgumentException("multipart != " + type);
                } else {
                    builder.type = type;
                }
                this.multipartBuilder = builder;
            }
        }
        return multipartBuilder;
    }


    /**
     * The value is encoded with Util.i, and the whole byte array becomes a part with no content
     * type; a null value throws NullPointerException. Returns this so calls can be chained.
     */
    public MultipartHttpRequest addTextPart(String name, String value) {
        MultipartBody.Builder builder = getMultipartBuilder();

        if (builder == null) throw null;
        byte[] bs = value.getBytes(Util.i);
        Util.checkOffsetAndCount(bs.length, 0, bs.length);

        MultipartBody.Part part = MultipartBody.Part.createFormData(name, null, new ByteArrayRequestBody(null, bs.length, bs, 0));
        builder.parts.add(part);

        this.multipartBuilder = builder;
        return this;
    }


    public MultipartHttpRequest addFilePart(String fieldName, String fileName, String fileType, File file) {
        MediaType contentType = MediaType.b(fileType);

        // Checked before getMultipartBuilder, so a null file leaves no empty builder behind that
        // would make execute throw.
        if (file == null) throw new NullPointerException("file == null");

        FileRequestBody fileRequestBody = new FileRequestBody(contentType, file);
        MultipartBody.Builder builder = getMultipartBuilder();

        if (builder == null) throw null;

        MultipartBody.Part part = MultipartBody.Part.createFormData(fieldName, fileName, fileRequestBody);
        builder.parts.add(part);

        this.multipartBuilder = builder;
        return this;

    }

    // rethrows checked exceptions such as IOException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

}
