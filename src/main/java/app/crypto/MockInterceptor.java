/*
 * Intercepts OkHttp calls and, for URLs ending in prices.json, companies.json, rules.json or
 * brokers.json, replaces a reply whose status is not 200 with a JSON document built into the
 * class. Every call first forwards the request unchanged. A 200 reply goes back to the caller as
 * it came, and so does any reply for a URL with none of those suffixes. Otherwise the first reply
 * is closed and the same request is sent a second time. That second reply is then rebuilt with
 * code 200, protocol HTTP_2, a fixed UTF-8 JSON body and a content-type header. The class has no
 * fields, so calls share no state.
 */
package app.crypto;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Declared final, with no fields and only the implicit no-argument constructor, so one instance
 * can serve every call of an OkHttpClient on any number of threads. It has to be registered with
 * addInterceptor, not addNetworkInterceptor. intercept can call chain.proceed twice for one
 * request, and OkHttp throws IllegalStateException when a network interceptor does that. When
 * added as an application interceptor, it sits above OkHttp's retry, redirect and cache stages.
 * Each proceed call then returns the reply that remains after those stages have run.
 */
public final class MockInterceptor implements Interceptor {
    /**
     * The result is chosen by two tests in order. First the URL suffix picks one of four branches,
     * or the pass-through at the end. Then, inside a branch, the first reply's code decides
     * between returning that reply and building the fallback. The headers and body of the first
     * reply are never read. An IOException from either proceed call is not caught and reaches the
     * caller unchanged. So the built-in data only replaces replies that arrive with a code other
     * than 200; when no reply arrives at all, such as a refused connection or a timeout, the
     * caller gets the exception.
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // OkHttp hands every interceptor a real chain, so this branch runs only when intercept is
        // called by hand with null, as a unit test might do. Intrinsics.throwJavaNpe then raises a
        // NullPointerException that carries the name chain, and no request is sent.
        if (chain == null) {
            Intrinsics.throwJavaNpe("chain");
            // Not reached, because the Kotlin helper above throws on every call. In Java, throw
            // null itself raises a NullPointerException. So even if the helper returned normally,
            // execution could not go on to dereference a null chain.
            throw null;
        }
        // Both proceed calls and every request() read below go through this one final reference,
        // so the first attempt and the repeat in the fallback branches use the same chain. In
        // OkHttp's chain, request() returns the request stored in that chain, so repeated reads
        // give back the same Request object.
        final Interceptor.Chain realChain = chain;
        final String url = realChain.request().url().toString();
        // the result of these checks is not used
        if (url.endsWith("prices.json")
                || url.endsWith("companies.json")
                || url.endsWith("rules.json")
                || url.endsWith("brokers.json")
        ){}

        // A second read of the same request. url was already derived from request().url(), so a
        // chain whose request() returned null would already have failed there with a
        // NullPointerException before this line runs.
        final Request original = realChain.request();
        // This throw runs only for a chain whose request() returns null, such as a hand-made test
        // double; OkHttp's own chain holds the request it was created with. throw null raises a
        // NullPointerException, just as the guard at the top does.
        if (original == null) {
            throw null;
        }
        // newBuilder().build() makes a new Request with the same method, URL, headers, body and
        // tags, so what goes out first equals the original in content. A change to outgoing
        // requests, such as an added header, would go between newBuilder() and build(). The
        // fallback branches send realChain.request() on their repeat, not this copy, so a change
        // made here would reach only the first attempt.
        final Request request = original.newBuilder().build();
      // The first call runs the rest of the chain and returns the server's reply with its body
      // still unread. Every request passes through this line once, whatever its URL. URLs outside
      // the four suffixes therefore cost exactly one round trip. The four matched names cost one
      // round trip on success and two on the fallback path.
      Response response = realChain.proceed(request);
        // when a static file cannot be fetched, answer with built-in data instead
        if (url.endsWith("prices.json")) {
            // Only the exact code 200 counts as success here. That is stricter than
            // Response.isSuccessful(), which accepts 200 to 299. Worked cases: 200 returns the
            // server's price list; 404 or 503 builds the fallback; 201, 204 and 206 build it as
            // well, even though they are success codes. The body is not looked at, so a 200 reply
            // with an empty or malformed body is still returned as it is.
            if (response.code() == 200) {
                // checkNotNullExpressionValue throws a NullPointerException whose message names
                // response if the value is null. OkHttp's proceed either returns a reply or
                // throws, so on the normal path this check always passes and leaves the reply
                // untouched.
                Intrinsics.checkNotNullExpressionValue(response, "response");
                // The live reply is returned with its body stream unopened. The caller owns it
                // from here and has to read or close it, as with any OkHttp response.
                return response;
            } else {
                // Closing must come before the second proceed. OkHttp refuses to start another
                // exchange on the same call while the previous response body is still open, and
                // throws IllegalStateException asking for the response to be closed. Closing also
                // frees the connection for reuse. The error body is discarded unread, so on this
                // path the server's error text never reaches the caller.
                response.close();
                // The same request goes to the server a second time, a full second round trip.
                // Only this reply's request, headers, handshake, linked responses and timing
                // survive into the result; its code and body are replaced below, and its code is
                // never tested. Worked cases: first 500 then 500 gives the built-in data with code
                // 200. First 500 then 200 also gives the built-in data, not the fresh server body.
                // If this attempt throws, the caller gets the IOException and no fallback.
                final Response responseX = realChain.proceed(realChain.request());
                // Reached only if a chain returns null from proceed, which OkHttp's own chain does
                // not do. throw null then raises a NullPointerException before the builder is
                // touched.
                if (responseX == null) {
                    throw null;
                }
                // newBuilder copies every property of the second reply: request, protocol, code,
                // message, handshake, headers, body, the network, cache and prior responses, and
                // the send and receive times. Anything not set below therefore comes from the
                // server, so headers such as Date or Set-Cookie reach the caller alongside the
                // built-in body. When the reply came over the network, networkResponse() still
                // reports the server's real code. A caller can use that to tell the fallback apart
                // from a live 200.
                final Response.Builder builder = responseX.newBuilder();
                // Code 200 makes isSuccessful() return true, so callers that branch on success
                // read the built-in body instead of treating the call as an error. Worked case: a
                // 503 from the server becomes code() == 200 in the result that is returned.
                builder.code(200);
                // The protocol is reported as HTTP_2 whatever the connection actually used, so a
                // reply that came over HTTP/1.1 is labelled h2 in the result. Only the Response
                // object changes; the connection is not affected.
                builder.protocol(Protocol.HTTP_2);
                // The fallback price table. It is a JSON object with status 200, a message text
                // and a data array. Each entry holds PRICE as the quoted string 0 and CODE_CO as
                // an unquoted number, so the two fields arrive with different JSON types. The
                // codes cover 5001 to 5036, each exactly once, listed in no numeric order. They
                // match the codes of the companies.json fallback one for one, so the two built-in
                // tables can be joined on CODE_CO.
                String message = "\n" +
                        "{\n" +
                        "    \"status\": 200,\n" +
                        "    \"message\": \"عملیات با موفقیت انجام شد\",\n" +
                        "    \"data\": [\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5005\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5017\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5019\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5036\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5018\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5010\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5015\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5014\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5030\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5013\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5027\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5035\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5020\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5004\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5022\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5034\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5009\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5007\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5029\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5026\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5021\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5016\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5024\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5033\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5023\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5006\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5031\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5011\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5008\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5012\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5032\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5025\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5003\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5001\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5002\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"PRICE\": \"0\",\n" +
                        "        \"CODE_CO\": 5028\n" +
                        "        }\n" +
                        "        ]\n" +
                        "        \n" +
                        "    }\n";
                // message sets the reason phrase that Response.message() returns, so that accessor
                // also yields the whole JSON text. The body comes from a separate literal.
                // getBytes encodes it in UTF-8, and ResponseBody.create with a byte array sets
                // contentLength to the array's length. The Arabic-script letters in the message
                // field lie in U+0600 to U+06FF and take two bytes each, so the byte length is
                // larger than String.length(). The media type has no charset parameter, and
                // OkHttp's ResponseBody.string() then decodes as UTF-8, which matches the encoding
                // used here.
                builder.message(message).body(ResponseBody.create(MediaType.get("application/json"),
                        "\n{\n    \"status\": 200,\n    \"message\": \"عملیات با موفقیت انجام شد\",\n    \"data\": [\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5005\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5017\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5019\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5036\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5018\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5010\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5015\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5014\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5030\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5013\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5027\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5035\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5020\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5004\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5022\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5034\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5009\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5007\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5029\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5026\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5021\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5016\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5024\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5033\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5023\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5006\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5031\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5011\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5008\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5012\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5032\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5025\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5003\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5001\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5002\n        },\n        {\n        \"PRICE\": \"0\",\n        \"CODE_CO\": 5028\n        }\n        ]\n        \n    }\n".getBytes(kotlin.text.Charsets.UTF_8)
                ));
                // addHeader appends a value rather than replacing one. If the server's reply
                // already carried a Content-Type such as text/html, the result holds both values.
                // OkHttp's header lookup ignores case and returns the last value, so
                // header("Content-Type") yields application/json. The body's own contentType()
                // comes from the MediaType passed to create and does not depend on this header at
                // all.
                builder.addHeader("content-type", "application/json");
                // build() throws IllegalStateException when the request, protocol or message is
                // missing, or when the code is negative. The request comes from the second reply,
                // and the other three were set just above, so this build succeeds.
                final Response builtResponse = builder.build();
                // Reports the built reply to Intrinsics.checkNotNullExpressionValue under the label string before returning
                // it, as the other return points do.
                Intrinsics.checkNotNullExpressionValue(builtResponse, "chain.proceed(chain.requ…                 .build()");
                // The caller sees code 200, protocol h2, the server's headers and the built-in
                // body. That body is an in-memory buffer, so reading it needs no network. Like any
                // ResponseBody it can be consumed only once.
                return builtResponse;
            }
        } else if (url.endsWith("companies.json")) {
            // The same decision as in the price branch, applied to the company list: a 200 reply
            // goes back unread, and any other code leads to the built-in list. The branches test
            // endsWith one after another, and none of the four suffixes ends with another. So at
            // most one branch can match a given URL, and their order does not change any result.
            if (response.code() == 200) {
                // The string response is used only as the text of the NullPointerException that
                // would be thrown on null. On the normal path it plays no part, and the live
                // company list is returned unchanged.
                Intrinsics.checkNotNullExpressionValue(response, "response");
                return response;
            } else {
                // The rejected reply is closed unread before the repeat. Without this, the second
                // proceed below would fail with IllegalStateException, since OkHttp allows only
                // one open response per call, and the connection would stay held.
                response.close();
                // The company list is requested again with exactly the request the chain was
                // given, not the copy built for the first attempt. The method and any body are
                // sent again as well, so a request with side effects happens twice. This reply's
                // status is not examined: whatever the server returns this time, the result
                // carries the built-in list.
                final Response responseX = realChain.proceed(realChain.request());
                // A null second reply can only come from a test double chain. It raises a
                // NullPointerException here, before newBuilder() is called on it.
                if (responseX == null) {
                    throw null;
                }
                // The builder starts from the second reply. The code, protocol, message and body
                // are all overwritten below, so what survives from the server is its headers, its
                // request and handshake, and the linked network and cache responses. When an
                // OkHttp cache is configured, it stores replies inside the chain, below this
                // interceptor. So the built-in list is never written to that cache.
                final Response.Builder builder = responseX.newBuilder();
                // Overwriting the code means a client that maps codes to errors, for example one
                // that throws on anything outside 200 to 299, treats the built-in company list as
                // a normal success.
                builder.code(200);
                // Setting HTTP_2 here matches the price branch, so every fallback reply reports
                // the same protocol, whichever branch built it and whatever the real connection
                // used.
                builder.protocol(Protocol.HTTP_2);
                // The fallback company table: status 200, a message text and a data array. Each
                // entry pairs CODE_CO, an unquoted number, with COMPANY_NAME, a quoted string. The
                // codes run from 5001 to 5036 in ascending order, one entry each, which is the
                // same set the price fallback lists. Every part of this + chain is a string
                // literal, so Java treats the whole of it as a single constant expression. No
                // concatenation happens on each call.
                String message = "\n" +
                        "{\n" +
                        "    \"status\": 200,\n" +
                        "    \"message\": \"عملیات با موفقیت انجام شد\",\n" +
                        "    \"data\": [\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5001,\n" +
                        "        \"COMPANY_NAME\": \"آلومينيوم ايران\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5002,\n" +
                        "        \"COMPANY_NAME\": \"ايران خودرو\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5003,\n" +
                        "        \"COMPANY_NAME\": \"بانک تجارت\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5004,\n" +
                        "        \"COMPANY_NAME\": \"بانک صادرات ايران\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5005,\n" +
                        "        \"COMPANY_NAME\": \"بانک ملت\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5006,\n" +
                        "        \"COMPANY_NAME\": \"پارس سويچ\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5007,\n" +
                        "        \"COMPANY_NAME\": \"پالايش نفت بندر عباس\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5008,\n" +
                        "        \"COMPANY_NAME\": \"پالايش نفت تهران\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5009,\n" +
                        "        \"COMPANY_NAME\": \"پالايش نفت شيراز\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5010,\n" +
                        "        \"COMPANY_NAME\": \"پالايش نفت اصفهان\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5011,\n" +
                        "        \"COMPANY_NAME\": \"پالايش نفت تبريز\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5012,\n" +
                        "        \"COMPANY_NAME\": \"پتروشيمي مارون\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5013,\n" +
                        "        \"COMPANY_NAME\": \"پست بانک ايران\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5014,\n" +
                        "        \"COMPANY_NAME\": \"معدني و صنعتي چادر ملو\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5015,\n" +
                        "        \"COMPANY_NAME\": \"مهندسي حمل و نقل پتروشيمي\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5016,\n" +
                        "        \"COMPANY_NAME\": \"سايپا\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5017,\n" +
                        "        \"COMPANY_NAME\": \"گروه سرمايه گذاري توسعه صنعتي ايران\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5018,\n" +
                        "        \"COMPANY_NAME\": \"سرمايه گذاري رنا\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5019,\n" +
                        "        \"COMPANY_NAME\": \"سيمان داراب\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5020,\n" +
                        "        \"COMPANY_NAME\": \"صنايع سيمان دشتستان\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5021,\n" +
                        "        \"COMPANY_NAME\": \"فولاد آلياژي ايران\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5022,\n" +
                        "        \"COMPANY_NAME\": \"فولاد خوزستان\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5023,\n" +
                        "        \"COMPANY_NAME\": \"فولاد مبارکه اصفهان\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5024,\n" +
                        "        \"COMPANY_NAME\": \"کارخانجات مخابراتي ايران\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5025,\n" +
                        "        \"COMPANY_NAME\": \"کشتيراني جمهوري اسلامي ايران\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5026,\n" +
                        "        \"COMPANY_NAME\": \"معدني و صنعتي گل گهر\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5027,\n" +
                        "        \"COMPANY_NAME\": \"مخابرات ايران\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5028,\n" +
                        "        \"COMPANY_NAME\": \"مديريت پروژه هاي نيروگاهي ايران_مپنا\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5029,\n" +
                        "        \"COMPANY_NAME\": \"ملي صنايع مس ايران\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5030,\n" +
                        "        \"COMPANY_NAME\": \"نيرو ترانس\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5031,\n" +
                        "        \"COMPANY_NAME\": \"بيمه دانا\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5032,\n" +
                        "        \"COMPANY_NAME\": \"پالايش نفت لاوان\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5033,\n" +
                        "        \"COMPANY_NAME\": \"فجر انرژي خليج فارس\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5034,\n" +
                        "        \"COMPANY_NAME\": \"پتروشيمي جم\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5035,\n" +
                        "        \"COMPANY_NAME\": \"صنايع پتروشيمي خليج فارس\"\n" +
                        "        },\n" +
                        "        {\n" +
                        "        \"CODE_CO\": 5036,\n" +
                        "        \"COMPANY_NAME\": \"پتروشيمي شهيد تندگويان\"\n" +
                        "        }\n" +
                        "        ]\n" +
                        "    }\n";

                // The body string must stay identical to the message above. The bytes are produced
                // with the charset kotlin.text.Charsets.UTF_8.
                builder.message(message).body(ResponseBody.create(MediaType.get("application/json"),
                        ("\n" +
                                "{\n" +
                                "    \"status\": 200,\n" +
                                "    \"message\": \"عملیات با موفقیت انجام شد\",\n" +
                                "    \"data\": [\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5001,\n" +
                                "        \"COMPANY_NAME\": \"آلومينيوم ايران\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5002,\n" +
                                "        \"COMPANY_NAME\": \"ايران خودرو\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5003,\n" +
                                "        \"COMPANY_NAME\": \"بانک تجارت\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5004,\n" +
                                "        \"COMPANY_NAME\": \"بانک صادرات ايران\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5005,\n" +
                                "        \"COMPANY_NAME\": \"بانک ملت\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5006,\n" +
                                "        \"COMPANY_NAME\": \"پارس سويچ\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5007,\n" +
                                "        \"COMPANY_NAME\": \"پالايش نفت بندر عباس\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5008,\n" +
                                "        \"COMPANY_NAME\": \"پالايش نفت تهران\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5009,\n" +
                                "        \"COMPANY_NAME\": \"پالايش نفت شيراز\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5010,\n" +
                                "        \"COMPANY_NAME\": \"پالايش نفت اصفهان\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5011,\n" +
                                "        \"COMPANY_NAME\": \"پالايش نفت تبريز\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5012,\n" +
                                "        \"COMPANY_NAME\": \"پتروشيمي مارون\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5013,\n" +
                                "        \"COMPANY_NAME\": \"پست بانک ايران\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5014,\n" +
                                "        \"COMPANY_NAME\": \"معدني و صنعتي چادر ملو\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5015,\n" +
                                "        \"COMPANY_NAME\": \"مهندسي حمل و نقل پتروشيمي\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5016,\n" +
                                "        \"COMPANY_NAME\": \"سايپا\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5017,\n" +
                                "        \"COMPANY_NAME\": \"گروه سرمايه گذاري توسعه صنعتي ايران\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5018,\n" +
                                "        \"COMPANY_NAME\": \"سرمايه گذاري رنا\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5019,\n" +
                                "        \"COMPANY_NAME\": \"سيمان داراب\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5020,\n" +
                                "        \"COMPANY_NAME\": \"صنايع سيمان دشتستان\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5021,\n" +
                                "        \"COMPANY_NAME\": \"فولاد آلياژي ايران\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5022,\n" +
                                "        \"COMPANY_NAME\": \"فولاد خوزستان\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5023,\n" +
                                "        \"COMPANY_NAME\": \"فولاد مبارکه اصفهان\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5024,\n" +
                                "        \"COMPANY_NAME\": \"کارخانجات مخابراتي ايران\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5025,\n" +
                                "        \"COMPANY_NAME\": \"کشتيراني جمهوري اسلامي ايران\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5026,\n" +
                                "        \"COMPANY_NAME\": \"معدني و صنعتي گل گهر\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5027,\n" +
                                "        \"COMPANY_NAME\": \"مخابرات ايران\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5028,\n" +
                                "        \"COMPANY_NAME\": \"مديريت پروژه هاي نيروگاهي ايران_مپنا\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5029,\n" +
                                "        \"COMPANY_NAME\": \"ملي صنايع مس ايران\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5030,\n" +
                                "        \"COMPANY_NAME\": \"نيرو ترانس\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5031,\n" +
                                "        \"COMPANY_NAME\": \"بيمه دانا\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5032,\n" +
                                "        \"COMPANY_NAME\": \"پالايش نفت لاوان\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5033,\n" +
                                "        \"COMPANY_NAME\": \"فجر انرژي خليج فارس\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5034,\n" +
                                "        \"COMPANY_NAME\": \"پتروشيمي جم\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5035,\n" +
                                "        \"COMPANY_NAME\": \"صنايع پتروشيمي خليج فارس\"\n" +
                                "        },\n" +
                                "        {\n" +
                                "        \"CODE_CO\": 5036,\n" +
                                "        \"COMPANY_NAME\": \"پتروشيمي شهيد تندگويان\"\n" +
                                "        }\n" +
                                "        ]\n" +
                                "    }\n").getBytes(kotlin.text.Charsets.UTF_8)));
                // The header name is written in lower case. OkHttp matches header names without
                // regard to case, so lookups for Content-Type or CONTENT-TYPE both find this
                // value.
                builder.addHeader("content-type", "application/json");
                // The built reply keeps the second reply's sentRequestAtMillis and
                // receivedResponseAtMillis. Timing reported for the result therefore covers the
                // repeat, not the first attempt.
                final Response builtResponse = builder.build();
                // The second argument only becomes the text of a NullPointerException if build()
                // returned null, which Response.Builder.build() does not do. The same label string
                // appears at each fallback return.
                Intrinsics.checkNotNullExpressionValue(builtResponse, "chain.proceed(chain.requ…                 .build()");
                // Returns the built-in company list with code 200. By body and code alone, the
                // caller cannot tell it apart from a live list. networkResponse(), when present,
                // still shows the server's status.
                return builtResponse;
            }
        } else if (url.endsWith("rules.json")) {
            // For the rules document, the pass-through condition is again the exact code 200.
            // Worked case: with redirect following on, which is OkHttp's default, a 301 never
            // arrives here as 301. Redirects are handled below an application interceptor, so the
            // code seen is the one for the final page.
            if (response.code() == 200) {
                // The check matches the other branches. It throws, naming response, only if the
                // reply is null; otherwise the live rules document is returned untouched.
                Intrinsics.checkNotNullExpressionValue(response, "response");
                return response;
            } else {
                // Closing the unread error reply ends its use. Nothing after this line touches
                // response, and the result is built from the second reply instead.
                response.close();
                // The repeat of the rules request is a second exchange, identical in method, URL,
                // headers and body to the one the chain received. An OkHttp EventListener attached
                // to the client reports it as a separate request, with its own connection and
                // timing events.
                final Response responseX = realChain.proceed(realChain.request());
                // Null guard for the repeated rules reply. It is reached only with a test double
                // chain, and throw null raises a NullPointerException.
                if (responseX == null) {
                    throw null;
                }
                // From here on, the rules branch builds its reply exactly as the price branch
                // does; only the literal differs. The server's headers are carried over, including
                // any caching headers. The result is still not stored by OkHttp's cache, because
                // caching happens below this interceptor.
                final Response.Builder builder = responseX.newBuilder();
                // Any code from the repeat, such as 500, is replaced with 200 here. That holds
                // even when the repeat had already returned 200.
                builder.code(200);
                // The protocol is set without checking its current value, so it is overwritten
                // even when the repeat already used HTTP_2.
                builder.protocol(Protocol.HTTP_2);
                String message = "\n" +
                        "{\n" +
                        "\"status\": 200,\n" +
                        "\"message\": \"عملیات با موفقیت انجام شد\",\n" +
                        "\"data\": {\n" +
                        "    \"html\": \"این سامانه برای مشاهده خلاصه وضعیت سبد دارایی سهام عدالت است.<br>ورود به سامانه از طریق شماره تلفن همراه معتبر که قبلا توسط سهامدار در سایت خصوصی سازی اعلام شده، صورت میپذیرد.<br>مسئولیت فردی برای حفاظت از محرمانگی اطلاعات بر عهده سهامدار است.<br>فعالیت مراجعین در این سامانه ثبت شده و قابل پیگیری می\u200cباشد.<br>مسئولیت استفاده از کد تایید پیامک شده، توسط هر شخص دیگر به عهده سهامدار است.<br>هرگونه استفاده از اطلاعات مندرج به وسیله فرد دیگر یا اشخاص ثالث به شدت ممنوع و مسئولیت آن به عهده سهامدار است.<br>دسترسی و استفاده از این سامانه محدود، غیرقابل انتقال و صرفا مجاز برای استفاده از آن توسط شما فراهم گردیده است.\"\n" +
                        "    }\n" +
                        "}\n";

                // The body literal repeats the message text and is encoded to UTF-8 bytes on each
                // fallback call, so a new byte array is allocated every time this branch runs.
                // ResponseBody.create takes that array as the content. Its contentLength() equals
                // the byte count, not the character count; the three-byte U+200C characters and
                // the two-byte letters make the two numbers differ.
                builder.message(message).body(ResponseBody.create(MediaType.get("application/json"),
                        ("\n" +
                                "{\n" +
                                "\"status\": 200,\n" +
                                "\"message\": \"عملیات با موفقیت انجام شد\",\n" +
                                "\"data\": {\n" +
                                "    \"html\": \"این سامانه برای مشاهده خلاصه وضعیت سبد دارایی سهام عدالت است.<br>ورود به سامانه از طریق شماره تلفن همراه معتبر که قبلا توسط سهامدار در سایت خصوصی سازی اعلام شده، صورت میپذیرد.<br>مسئولیت فردی برای حفاظت از محرمانگی اطلاعات بر عهده سهامدار است.<br>فعالیت مراجعین در این سامانه ثبت شده و قابل پیگیری می\u200cباشد.<br>مسئولیت استفاده از کد تایید پیامک شده، توسط هر شخص دیگر به عهده سهامدار است.<br>هرگونه استفاده از اطلاعات مندرج به وسیله فرد دیگر یا اشخاص ثالث به شدت ممنوع و مسئولیت آن به عهده سهامدار است.<br>دسترسی و استفاده از این سامانه محدود، غیرقابل انتقال و صرفا مجاز برای استفاده از آن توسط شما فراهم گردیده است.\"\n" +
                                "    }\n" +
                                "}\n").getBytes(kotlin.text.Charsets.UTF_8)));
                // The header goes on after the body and message. Response.Builder keeps each
                // setting until build(), so the order of these calls does not affect the result.
                builder.addHeader("content-type", "application/json");
                // build() here joins the HTTP_2 protocol, code 200 and the rules body with the
                // server's request and headers. The request, protocol, code and message that
                // build() requires are all present.
                final Response builtResponse = builder.build();
                // Same null-label check as at the other fallback returns. It passes because
                // build() returns an object.
                Intrinsics.checkNotNullExpressionValue(builtResponse, "chain.proceed(chain.requ…                 .build()");
                // Returns the built-in rules document. As in the other branches, the second
                // reply's own body is never read or returned.
                return builtResponse;
            }
        } else if(url.endsWith("brokers.json")){
            // The last suffix tested. A URL that ends in brokers.json but carries a query, for
            // example brokers.json?page=2, fails this test and falls to the final else. There even
            // an error reply goes back unchanged.
            if (response.code() == 200) {
                // For a 200 reply, the live broker list reaches the caller untouched, with its own
                // headers and its own body.
                Intrinsics.checkNotNullExpressionValue(response, "response");
                return response;
            } else {
                // The failed broker reply is closed before the repeat, because an OkHttp call
                // allows only one open response at a time.
                response.close();
                // Repeats the broker request. Worked timing: if each exchange takes 300 ms, this
                // path takes about 600 ms before the built-in list is returned, plus any time
                // OkHttp's own retry stage spends below this interceptor.
                final Response responseX = realChain.proceed(realChain.request());
                // Null guard for the repeated broker reply, reached only with a test double chain.
                if (responseX == null) {
                    throw null;
                }
                // The builder is seeded with the repeat's metadata. Its body, code, protocol and
                // message are replaced below; everything else is kept from the server.
                final Response.Builder builder = responseX.newBuilder();
                // The code is forced to 200 even when the repeat succeeded with another code, such
                // as 206 for a partial reply.
                builder.code(200);
                // The protocol is forced to HTTP_2, so all four fallback kinds report the same
                // protocol.
                builder.protocol(Protocol.HTTP_2);
                // The fallback broker document. It has a message field, status 200 and a data
                // object with two fields. rules is a long text whose parts are separated by </br>
                // tags. brokers is an array of objects, each with brokerCode, name and nationalID.
                // nationalID values are 11-digit numbers, for example 10861463273, which is above
                // Integer.MAX_VALUE of 2147483647, so they do not fit in a Java int and need a
                // long or a double. brokerCode values such as 825 or 112 fit in an int. Here
                // message comes before status, but member order does not matter in JSON.
                String message = "\n" +
                        "{\n" +
                        "  \"message\" : \"\",\n" +
                        "  \"status\" : 200,\n" +
                        "  \"data\" : {\n" +
                        "      \"rules\" : \"۱. کارگزار مجاز است سهام را به هر قیمتی که در لحظه فروش سهام در بازار امکان فروش آنرا دارد، به فروش رساند.اینجانب اطلاع کامل و دقیق از تعداد سهام خود در شرکت های بورسی که فهرست آن را ملاحضه و رویت کرده ام دارم و قبل از تکمیل این درخواست، تعداد سهام خود را در شرکت های سرمایه پذیر موضوع سهام عدالت که در بورس تهران یا فرابورس ایران پذیرفته شده اند، به طور کامل مطالعه نموده و سفارش خود را با علم و آگاهی تقدیم می\u200cنمایم.</br>۲. کارگزار فقط میتواند 30درصد از مجموع تعداد سهام شرکت ها با ارزش ریالی سهام متعلق به اینجانب را از مجموع سهام عدالت متعلق به اینجانب به فروش رساند. انتخاب زمان فروش و سهامی که باید به فروش برسد، بر عهده کارگزار با هماهنگی ناظر بازار است و در این خصوص اختیار تام به ناظر بازار و کارگزار می\u200cدهم.</br>۳. مدت اعتبار سفارش اینجانب تا اجرای مفاد سفارش بوده و اعلام می\u200cنمایم حق تغییر و لغو آن را ندارم.</br> ۴. وجوه ناشی از فروش سهام، پس از فروش از طرق کارگزاری به بانک پرداخت و به حساب بانکی اینجانب واریز شود.</br>۵. کلیه هزینه های اجرا سفارش اعم از کارمزد ها و مالیات فروش و حق العمل کاری (کارمز) بانک، بر عهده اینجانب بوده و اجازه میدهم از محل مبلغ ناشی از فروش سهام کسر شود .</br>۶. اینجانب حق هرگونه اعتراض در خصوص سهام انتخابی برای فروش به موجب این درخواست، زمان فروش سهام و روش انتخابی بر مبنای تعداد سهام یا ارزش ریالی سهام، قیمت فروش سهام و هزینه\u200cهای قانونی کسر شده برای فروش سهام را از خود سلب و ساقط می\u200cنمایم.\",\n" +
                        "      \"brokers\" : [\n" +
                        "        {\n" +
                        "          \"brokerCode\": 825,\n" +
                        "          \"name\": \"شرکت کارگزاری آپادانا\",\n" +
                        "          \"nationalID\": 10861463273\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 112,\n" +
                        "          \"name\": \"شرکت کارگزاری مفید\",\n" +
                        "          \"nationalID\": 10101534680\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 782,\n" +
                        "          \"name\": \"شرکت کارگزاری پیشگامان بهپرور\",\n" +
                        "          \"nationalID\": 10102631470\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 114,\n" +
                        "          \"name\": \"شرکت کارگزاری آتیه\",\n" +
                        "          \"nationalID\": 10101601511\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 115,\n" +
                        "          \"name\": \"شرکت کارگزاری سهام پژوهان شایان\",\n" +
                        "          \"nationalID\": 10101541678\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 779,\n" +
                        "          \"name\": \"شرکت کارگزاری پارس ایده بنیان\",\n" +
                        "          \"nationalID\": 10103721746\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 117,\n" +
                        "          \"name\": \"شرکت کارگزاری فیروزه آسیا\",\n" +
                        "          \"nationalID\": 10101613614\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 119,\n" +
                        "          \"name\": \"شرکت کارگزاری سهم یار\",\n" +
                        "          \"nationalID\": 10101637392\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 777,\n" +
                        "          \"name\": \"شرکت کارگزاری مبین سرمایه\",\n" +
                        "          \"nationalID\": 10860222183\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 776,\n" +
                        "          \"name\": \"شرکت کارگزاری شهر\",\n" +
                        "          \"nationalID\": 10104008822\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 775,\n" +
                        "          \"name\": \"شرکت کارگزاری آفتاب درخشان خاورمیانه\",\n" +
                        "          \"nationalID\": 10102711784\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 124,\n" +
                        "          \"name\": \"شرکت کارگزاری ایمن\",\n" +
                        "          \"nationalID\": 10101536021\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 773,\n" +
                        "          \"name\": \"شرکت کارگزاری نماد شاهدان\",\n" +
                        "          \"nationalID\": 10103999275\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 772,\n" +
                        "          \"name\": \"شرکت کارگزاری باهنر بورس کالا\",\n" +
                        "          \"nationalID\": 10102524852\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 771,\n" +
                        "          \"name\": \"شرکت کارگزاری نگاه نوین\",\n" +
                        "          \"nationalID\": 10102673831\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 770,\n" +
                        "          \"name\": \"شرکت کارگزاری سینا\",\n" +
                        "          \"nationalID\": 10102775538\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 129,\n" +
                        "          \"name\": \"شرکت کارگزاری بانک دی\",\n" +
                        "          \"nationalID\": 10102075362\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 130,\n" +
                        "          \"name\": \"شرکت کارگزاری بانک اقتصادنوین\",\n" +
                        "          \"nationalID\": 10102730837\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 769,\n" +
                        "          \"name\": \"شرکت کارگزاری اقتصاد بیدار\",\n" +
                        "          \"nationalID\": 10102658200\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 133,\n" +
                        "          \"name\": \"شرکت کارگزاری سرمایه گذاری ملی ایران\",\n" +
                        "          \"nationalID\": 10102894756\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 768,\n" +
                        "          \"name\": \"شرکت کارگزاری دلیران پارس\",\n" +
                        "          \"nationalID\": 10102603538\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 136,\n" +
                        "          \"name\": \"شرکت کارگزاری ارزش آفرينان الوند\",\n" +
                        "          \"nationalID\": 10101541186\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 137,\n" +
                        "          \"name\": \"شرکت کارگزاری راهبرد سرمايه گذاري ايران سهام\",\n" +
                        "          \"nationalID\": 10101699412\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 766,\n" +
                        "          \"name\": \"شرکت کارگزاری توازن بازار\",\n" +
                        "          \"nationalID\": 10102621383\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 765,\n" +
                        "          \"name\": \"شرکت کارگزاری گنجینه سپهر پارت\",\n" +
                        "          \"nationalID\": 10102605905\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 750,\n" +
                        "          \"name\": \"شرکت کارگزاری سی ولکس\",\n" +
                        "          \"nationalID\": 10101730772\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 691,\n" +
                        "          \"name\": \"شرکت کارگزاری آبتین استاک قزوین\",\n" +
                        "          \"nationalID\": 10861466301\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 153,\n" +
                        "          \"name\": \"شرکت کارگزاری توسعه معاملات کیان\",\n" +
                        "          \"nationalID\": 10101548510\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 155,\n" +
                        "          \"name\": \"شرکت کارگزاری آریانوین\",\n" +
                        "          \"nationalID\": 10101638400\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 156,\n" +
                        "          \"name\": \"شرکت کارگزاری ساوآفرین\",\n" +
                        "          \"nationalID\": 10101335524\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 690,\n" +
                        "          \"name\": \"شرکت کارگزاری تدبیرگران فردا\",\n" +
                        "          \"nationalID\": 10861464012\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 660,\n" +
                        "          \"name\": \"شرکت کارگزاری بانک کارآفرین\",\n" +
                        "          \"nationalID\": 10240089809\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 160,\n" +
                        "          \"name\": \"شرکت کارگزاری بانک سامان\",\n" +
                        "          \"nationalID\": 10101414058\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 585,\n" +
                        "          \"name\": \"شرکت کارگزاری آینده نگر خوارزمی\",\n" +
                        "          \"nationalID\": 10460096051\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 451,\n" +
                        "          \"name\": \"شرکت کارگزاری آرمان تدبیرنقش جهان\",\n" +
                        "          \"nationalID\": 10260465367\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 442,\n" +
                        "          \"name\": \"شرکت کارگزاری بانک پارسیان\",\n" +
                        "          \"nationalID\": 10380393510\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 441,\n" +
                        "          \"name\": \"شرکت کارگزاری بهمن\",\n" +
                        "          \"nationalID\": 10380384710\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 440,\n" +
                        "          \"name\": \"شرکت کارگزاری رضوی\",\n" +
                        "          \"nationalID\": 10861642000\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 437,\n" +
                        "          \"name\": \"شرکت کارگزاری بانک انصار\",\n" +
                        "          \"nationalID\": 10380399042\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 436,\n" +
                        "          \"name\": \"شرکت کارگزاری دانایان پارس\",\n" +
                        "          \"nationalID\": 10102828004\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 435,\n" +
                        "          \"name\": \"شرکت کارگزاری سهام گستران\",\n" +
                        "          \"nationalID\": 10380380610\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 420,\n" +
                        "          \"name\": \"شرکت کارگزاری ارگ هومن\",\n" +
                        "          \"nationalID\": 10860569396\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 174,\n" +
                        "          \"name\": \"شرکت کارگزاری نهایت نگر\",\n" +
                        "          \"nationalID\": 10102002047\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 177,\n" +
                        "          \"name\": \"شرکت کارگزاری شاخص سهام\",\n" +
                        "          \"nationalID\": 10100182550\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 407,\n" +
                        "          \"name\": \"شرکت کارگزاری ملل پویا\",\n" +
                        "          \"nationalID\": 10530306063\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 405,\n" +
                        "          \"name\": \"شرکت کارگزاری تامین سرمایه نوین\",\n" +
                        "          \"nationalID\": 10530304306\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 347,\n" +
                        "          \"name\": \"شرکت کارگزاری توسعه سهند\",\n" +
                        "          \"nationalID\": 10200238049\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 346,\n" +
                        "          \"name\": \"شرکت کارگزاری برهان سهند\",\n" +
                        "          \"nationalID\": 10200241976\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 182,\n" +
                        "          \"name\": \"شرکت کارگزاری ابراز\",\n" +
                        "          \"nationalID\": 10101916009\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 183,\n" +
                        "          \"name\": \"شرکت کارگزاری سهم آذین\",\n" +
                        "          \"nationalID\": 10102000328\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 184,\n" +
                        "          \"name\": \"شرکت کارگزاری کارآمد\",\n" +
                        "          \"nationalID\": 10101680726\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 331,\n" +
                        "          \"name\": \"شرکت کارگزاری آگاه\",\n" +
                        "          \"nationalID\": 10760338117\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 186,\n" +
                        "          \"name\": \"شرکت کارگزاری مشاوران سهام\",\n" +
                        "          \"nationalID\": 10102019943\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 330,\n" +
                        "          \"name\": \"شرکت کارگزاری بانک آینده\",\n" +
                        "          \"nationalID\": 10760335630\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 188,\n" +
                        "          \"name\": \"شرکت کارگزاری پارس نمودگر\",\n" +
                        "          \"nationalID\": 10101513112\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 315,\n" +
                        "          \"name\": \"شرکت کارگزاری امیدسهم\",\n" +
                        "          \"nationalID\": 10720228495\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 190,\n" +
                        "          \"name\": \"شرکت کارگزاری بازارسهام\",\n" +
                        "          \"nationalID\": 10101479119\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 300,\n" +
                        "          \"name\": \"شرکت کارگزاری بانک پاسارگاد\",\n" +
                        "          \"nationalID\": 10780103032\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 197,\n" +
                        "          \"name\": \"شرکت کارگزاری امین آوید\",\n" +
                        "          \"nationalID\": 10103766525\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 193,\n" +
                        "          \"name\": \"شرکت کارگزاری اطمینان سهم\",\n" +
                        "          \"nationalID\": 10101751257\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 196,\n" +
                        "          \"name\": \"شرکت کارگزاری دنیای نوین\",\n" +
                        "          \"nationalID\": 10102855894\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 195,\n" +
                        "          \"name\": \"شرکت کارگزاری دنیای خبره\",\n" +
                        "          \"nationalID\": 10101514151\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 192,\n" +
                        "          \"name\": \"شرکت کارگزاری مهر اقتصاد ايرانيان\",\n" +
                        "          \"nationalID\": 10102051355\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 191,\n" +
                        "          \"name\": \"شرکت کارگزاری آتی سازبازار\",\n" +
                        "          \"nationalID\": 10102040894\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 189,\n" +
                        "          \"name\": \"شرکت کارگزاری فارابی\",\n" +
                        "          \"nationalID\": 10101474722\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 187,\n" +
                        "          \"name\": \"شرکت کارگزاری سهام بارز\",\n" +
                        "          \"nationalID\": 10102083025\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 185,\n" +
                        "          \"name\": \"شرکت کارگزاری آرادایرانیان\",\n" +
                        "          \"nationalID\": 10101509380\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 181,\n" +
                        "          \"name\": \"شرکت کارگزاری سیماب گون\",\n" +
                        "          \"nationalID\": 10102018864\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 180,\n" +
                        "          \"name\": \"شرکت کارگزاری ایران سهم\",\n" +
                        "          \"nationalID\": 10101509360\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 179,\n" +
                        "          \"name\": \"شرکت کارگزاری توسعه سرمایه دنیا\",\n" +
                        "          \"nationalID\": 10102036291\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 178,\n" +
                        "          \"name\": \"شرکت کارگزاری بورس بیمه ایران\",\n" +
                        "          \"nationalID\": 10101671551\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 173,\n" +
                        "          \"name\": \"شرکت کارگزاری تدبیرگرسرمایه\",\n" +
                        "          \"nationalID\": 10102136872\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 172,\n" +
                        "          \"name\": \"شرکت کارگزاری بانک توسعه صادرات\",\n" +
                        "          \"nationalID\": 10101756777\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 170,\n" +
                        "          \"name\": \"شرکت کارگزاری بورسیران\",\n" +
                        "          \"nationalID\": 10101484708\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 169,\n" +
                        "          \"name\": \"شرکت کارگزاری بانک صادرات\",\n" +
                        "          \"nationalID\": 10101465218\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 439,\n" +
                        "          \"name\": \"شرکت کارگزاری توسعه اندیشه دانا\",\n" +
                        "          \"nationalID\": 10380407105\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 168,\n" +
                        "          \"name\": \"شرکت کارگزاری بانک کشاورزی\",\n" +
                        "          \"nationalID\": 10101476080\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 167,\n" +
                        "          \"name\": \"شرکت کارگزاری بهگزین\",\n" +
                        "          \"nationalID\": 10101459751\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 166,\n" +
                        "          \"name\": \"شرکت کارگزاری بانک صنعت ومعدن\",\n" +
                        "          \"nationalID\": 10101442691\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 450,\n" +
                        "          \"name\": \"شرکت کارگزاری اردیبهشت ایرانیان\",\n" +
                        "          \"nationalID\": 10260463521\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 163,\n" +
                        "          \"name\": \"شرکت کارگزاری بانک مسکن\",\n" +
                        "          \"nationalID\": 10101402790\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 452,\n" +
                        "          \"name\": \"شرکت کارگزاری بهین پویا\",\n" +
                        "          \"nationalID\": 10260479652\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 162,\n" +
                        "          \"name\": \"شرکت کارگزاری بانک سپه\",\n" +
                        "          \"nationalID\": 10101425199\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 615,\n" +
                        "          \"name\": \"شرکت کارگزاری ایساتیس پویا\",\n" +
                        "          \"nationalID\": 10860186874\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 158,\n" +
                        "          \"name\": \"شرکت کارگزاری راهنمای سرمایه گذاران\",\n" +
                        "          \"nationalID\": 10101392396\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 157,\n" +
                        "          \"name\": \"شرکت کارگزاری آرمون بورس\",\n" +
                        "          \"nationalID\": 10101388534\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 152,\n" +
                        "          \"name\": \"شرکت کارگزاری بانک ملت\",\n" +
                        "          \"nationalID\": 10101443196\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 150,\n" +
                        "          \"name\": \"شرکت کارگزاری آبان\",\n" +
                        "          \"nationalID\": 10101675410\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 764,\n" +
                        "          \"name\": \"شرکت کارگزاری مدبر آسیا\",\n" +
                        "          \"nationalID\": 10102642081\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 139,\n" +
                        "          \"name\": \"شرکت کارگزاری مهرآفرین\",\n" +
                        "          \"nationalID\": 10102821255\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 138,\n" +
                        "          \"name\": \"شرکت کارگزاری نواندیشان بازارسرمایه\",\n" +
                        "          \"nationalID\": 10102733260\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 767,\n" +
                        "          \"name\": \"شرکت کارگزاری کارگزاری توسعه کشاورزی\",\n" +
                        "          \"nationalID\": 10102634872\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 135,\n" +
                        "          \"name\": \"شرکت کارگزاری بانک رفاه کارگران\",\n" +
                        "          \"nationalID\": 10101477535\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 132,\n" +
                        "          \"name\": \"شرکت کارگزاری بانک ملی ایران\",\n" +
                        "          \"nationalID\": 10102417115\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 128,\n" +
                        "          \"name\": \"شرکت کارگزاری امین سهم\",\n" +
                        "          \"nationalID\": 10102744567\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 127,\n" +
                        "          \"name\": \"شرکت کارگزاری حافظ\",\n" +
                        "          \"nationalID\": 10102744835\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 126,\n" +
                        "          \"name\": \"شرکت کارگزاری سهم آشنا\",\n" +
                        "          \"nationalID\": 10101628838\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 125,\n" +
                        "          \"name\": \"شرکت کارگزاری بانک خاورمیانه\",\n" +
                        "          \"nationalID\": 10101637597\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 774,\n" +
                        "          \"name\": \"شرکت کارگزاری ستاره جنوب\",\n" +
                        "          \"nationalID\": 10102558446\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 123,\n" +
                        "          \"name\": \"شرکت کارگزاری سرمایه ودانش\",\n" +
                        "          \"nationalID\": 10102731291\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 121,\n" +
                        "          \"name\": \"شرکت کارگزاری بانک تجارت\",\n" +
                        "          \"nationalID\": 10101441180\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 120,\n" +
                        "          \"name\": \"شرکت کارگزاری صباتامین\",\n" +
                        "          \"nationalID\": 10101559627\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 778,\n" +
                        "          \"name\": \"شرکت کارگزاری کالای خاورمیانه\",\n" +
                        "          \"nationalID\": 10104002107\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 116,\n" +
                        "          \"name\": \"شرکت کارگزاری خبرگان سهام\",\n" +
                        "          \"nationalID\": 10101553125\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 780,\n" +
                        "          \"name\": \"شرکت کارگزاری صباجهاد\",\n" +
                        "          \"nationalID\": 10102702966\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 781,\n" +
                        "          \"name\": \"شرکت کارگزاری سپهرباستان\",\n" +
                        "          \"nationalID\": 10103768829\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 113,\n" +
                        "          \"name\": \"شرکت کارگزاری توسعه فردا\",\n" +
                        "          \"nationalID\": 10101637899\n" +
                        "        },\n" +
                        "        {\n" +
                        "          \"brokerCode\": 110,\n" +
                        "          \"name\": \"شرکت کارگزاری جهان سهم\",\n" +
                        "          \"nationalID\": 10101630041\n" +
                        "        }\n" +
                        "      ]\n" +
                        "  }\n" +
                        "}\n";

                // Encodes the broker document to UTF-8 for the body. The numbered items in the
                // rules text begin with Arabic-script digits of two bytes each. An item marker
                // made of such a digit, a dot and a space therefore takes four bytes. Together
                // with the many two-byte letters and the three-byte U+200C characters, this makes
                // the body's byte count well above its character count.
                builder.message(message).body(ResponseBody.create(MediaType.get("application/json"),
                        ("\n" +
                                "{\n" +
                                "  \"message\" : \"\",\n" +
                                "  \"status\" : 200,\n" +
                                "  \"data\" : {\n" +
                                "      \"rules\" : \"۱. کارگزار مجاز است سهام را به هر قیمتی که در لحظه فروش سهام در بازار امکان فروش آنرا دارد، به فروش رساند.اینجانب اطلاع کامل و دقیق از تعداد سهام خود در شرکت های بورسی که فهرست آن را ملاحضه و رویت کرده ام دارم و قبل از تکمیل این درخواست، تعداد سهام خود را در شرکت های سرمایه پذیر موضوع سهام عدالت که در بورس تهران یا فرابورس ایران پذیرفته شده اند، به طور کامل مطالعه نموده و سفارش خود را با علم و آگاهی تقدیم می\u200cنمایم.</br>۲. کارگزار فقط میتواند 30درصد از مجموع تعداد سهام شرکت ها با ارزش ریالی سهام متعلق به اینجانب را از مجموع سهام عدالت متعلق به اینجانب به فروش رساند. انتخاب زمان فروش و سهامی که باید به فروش برسد، بر عهده کارگزار با هماهنگی ناظر بازار است و در این خصوص اختیار تام به ناظر بازار و کارگزار می\u200cدهم.</br>۳. مدت اعتبار سفارش اینجانب تا اجرای مفاد سفارش بوده و اعلام می\u200cنمایم حق تغییر و لغو آن را ندارم.</br> ۴. وجوه ناشی از فروش سهام، پس از فروش از طرق کارگزاری به بانک پرداخت و به حساب بانکی اینجانب واریز شود.</br>۵. کلیه هزینه های اجرا سفارش اعم از کارمزد ها و مالیات فروش و حق العمل کاری (کارمز) بانک، بر عهده اینجانب بوده و اجازه میدهم از محل مبلغ ناشی از فروش سهام کسر شود .</br>۶. اینجانب حق هرگونه اعتراض در خصوص سهام انتخابی برای فروش به موجب این درخواست، زمان فروش سهام و روش انتخابی بر مبنای تعداد سهام یا ارزش ریالی سهام، قیمت فروش سهام و هزینه\u200cهای قانونی کسر شده برای فروش سهام را از خود سلب و ساقط می\u200cنمایم.\",\n" +
                                "      \"brokers\" : [\n" +
                                "        {\n" +
                                "          \"brokerCode\": 825,\n" +
                                "          \"name\": \"شرکت کارگزاری آپادانا\",\n" +
                                "          \"nationalID\": 10861463273\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 112,\n" +
                                "          \"name\": \"شرکت کارگزاری مفید\",\n" +
                                "          \"nationalID\": 10101534680\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 782,\n" +
                                "          \"name\": \"شرکت کارگزاری پیشگامان بهپرور\",\n" +
                                "          \"nationalID\": 10102631470\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 114,\n" +
                                "          \"name\": \"شرکت کارگزاری آتیه\",\n" +
                                "          \"nationalID\": 10101601511\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 115,\n" +
                                "          \"name\": \"شرکت کارگزاری سهام پژوهان شایان\",\n" +
                                "          \"nationalID\": 10101541678\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 779,\n" +
                                "          \"name\": \"شرکت کارگزاری پارس ایده بنیان\",\n" +
                                "          \"nationalID\": 10103721746\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 117,\n" +
                                "          \"name\": \"شرکت کارگزاری فیروزه آسیا\",\n" +
                                "          \"nationalID\": 10101613614\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 119,\n" +
                                "          \"name\": \"شرکت کارگزاری سهم یار\",\n" +
                                "          \"nationalID\": 10101637392\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 777,\n" +
                                "          \"name\": \"شرکت کارگزاری مبین سرمایه\",\n" +
                                "          \"nationalID\": 10860222183\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 776,\n" +
                                "          \"name\": \"شرکت کارگزاری شهر\",\n" +
                                "          \"nationalID\": 10104008822\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 775,\n" +
                                "          \"name\": \"شرکت کارگزاری آفتاب درخشان خاورمیانه\",\n" +
                                "          \"nationalID\": 10102711784\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 124,\n" +
                                "          \"name\": \"شرکت کارگزاری ایمن\",\n" +
                                "          \"nationalID\": 10101536021\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 773,\n" +
                                "          \"name\": \"شرکت کارگزاری نماد شاهدان\",\n" +
                                "          \"nationalID\": 10103999275\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 772,\n" +
                                "          \"name\": \"شرکت کارگزاری باهنر بورس کالا\",\n" +
                                "          \"nationalID\": 10102524852\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 771,\n" +
                                "          \"name\": \"شرکت کارگزاری نگاه نوین\",\n" +
                                "          \"nationalID\": 10102673831\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 770,\n" +
                                "          \"name\": \"شرکت کارگزاری سینا\",\n" +
                                "          \"nationalID\": 10102775538\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 129,\n" +
                                "          \"name\": \"شرکت کارگزاری بانک دی\",\n" +
                                "          \"nationalID\": 10102075362\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 130,\n" +
                                "          \"name\": \"شرکت کارگزاری بانک اقتصادنوین\",\n" +
                                "          \"nationalID\": 10102730837\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 769,\n" +
                                "          \"name\": \"شرکت کارگزاری اقتصاد بیدار\",\n" +
                                "          \"nationalID\": 10102658200\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 133,\n" +
                                "          \"name\": \"شرکت کارگزاری سرمایه گذاری ملی ایران\",\n" +
                                "          \"nationalID\": 10102894756\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 768,\n" +
                                "          \"name\": \"شرکت کارگزاری دلیران پارس\",\n" +
                                "          \"nationalID\": 10102603538\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 136,\n" +
                                "          \"name\": \"شرکت کارگزاری ارزش آفرينان الوند\",\n" +
                                "          \"nationalID\": 10101541186\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 137,\n" +
                                "          \"name\": \"شرکت کارگزاری راهبرد سرمايه گذاري ايران سهام\",\n" +
                                "          \"nationalID\": 10101699412\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 766,\n" +
                                "          \"name\": \"شرکت کارگزاری توازن بازار\",\n" +
                                "          \"nationalID\": 10102621383\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 765,\n" +
                                "          \"name\": \"شرکت کارگزاری گنجینه سپهر پارت\",\n" +
                                "          \"nationalID\": 10102605905\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 750,\n" +
                                "          \"name\": \"شرکت کارگزاری سی ولکس\",\n" +
                                "          \"nationalID\": 10101730772\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 691,\n" +
                                "          \"name\": \"شرکت کارگزاری آبتین استاک قزوین\",\n" +
                                "          \"nationalID\": 10861466301\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 153,\n" +
                                "          \"name\": \"شرکت کارگزاری توسعه معاملات کیان\",\n" +
                                "          \"nationalID\": 10101548510\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 155,\n" +
                                "          \"name\": \"شرکت کارگزاری آریانوین\",\n" +
                                "          \"nationalID\": 10101638400\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 156,\n" +
                                "          \"name\": \"شرکت کارگزاری ساوآفرین\",\n" +
                                "          \"nationalID\": 10101335524\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 690,\n" +
                                "          \"name\": \"شرکت کارگزاری تدبیرگران فردا\",\n" +
                                "          \"nationalID\": 10861464012\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 660,\n" +
                                "          \"name\": \"شرکت کارگزاری بانک کارآفرین\",\n" +
                                "          \"nationalID\": 10240089809\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 160,\n" +
                                "          \"name\": \"شرکت کارگزاری بانک سامان\",\n" +
                                "          \"nationalID\": 10101414058\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 585,\n" +
                                "          \"name\": \"شرکت کارگزاری آینده نگر خوارزمی\",\n" +
                                "          \"nationalID\": 10460096051\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 451,\n" +
                                "          \"name\": \"شرکت کارگزاری آرمان تدبیرنقش جهان\",\n" +
                                "          \"nationalID\": 10260465367\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 442,\n" +
                                "          \"name\": \"شرکت کارگزاری بانک پارسیان\",\n" +
                                "          \"nationalID\": 10380393510\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 441,\n" +
                                "          \"name\": \"شرکت کارگزاری بهمن\",\n" +
                                "          \"nationalID\": 10380384710\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 440,\n" +
                                "          \"name\": \"شرکت کارگزاری رضوی\",\n" +
                                "          \"nationalID\": 10861642000\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 437,\n" +
                                "          \"name\": \"شرکت کارگزاری بانک انصار\",\n" +
                                "          \"nationalID\": 10380399042\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 436,\n" +
                                "          \"name\": \"شرکت کارگزاری دانایان پارس\",\n" +
                                "          \"nationalID\": 10102828004\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 435,\n" +
                                "          \"name\": \"شرکت کارگزاری سهام گستران\",\n" +
                                "          \"nationalID\": 10380380610\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 420,\n" +
                                "          \"name\": \"شرکت کارگزاری ارگ هومن\",\n" +
                                "          \"nationalID\": 10860569396\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 174,\n" +
                                "          \"name\": \"شرکت کارگزاری نهایت نگر\",\n" +
                                "          \"nationalID\": 10102002047\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 177,\n" +
                                "          \"name\": \"شرکت کارگزاری شاخص سهام\",\n" +
                                "          \"nationalID\": 10100182550\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 407,\n" +
                                "          \"name\": \"شرکت کارگزاری ملل پویا\",\n" +
                                "          \"nationalID\": 10530306063\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 405,\n" +
                                "          \"name\": \"شرکت کارگزاری تامین سرمایه نوین\",\n" +
                                "          \"nationalID\": 10530304306\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 347,\n" +
                                "          \"name\": \"شرکت کارگزاری توسعه سهند\",\n" +
                                "          \"nationalID\": 10200238049\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 346,\n" +
                                "          \"name\": \"شرکت کارگزاری برهان سهند\",\n" +
                                "          \"nationalID\": 10200241976\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 182,\n" +
                                "          \"name\": \"شرکت کارگزاری ابراز\",\n" +
                                "          \"nationalID\": 10101916009\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 183,\n" +
                                "          \"name\": \"شرکت کارگزاری سهم آذین\",\n" +
                                "          \"nationalID\": 10102000328\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 184,\n" +
                                "          \"name\": \"شرکت کارگزاری کارآمد\",\n" +
                                "          \"nationalID\": 10101680726\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 331,\n" +
                                "          \"name\": \"شرکت کارگزاری آگاه\",\n" +
                                "          \"nationalID\": 10760338117\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 186,\n" +
                                "          \"name\": \"شرکت کارگزاری مشاوران سهام\",\n" +
                                "          \"nationalID\": 10102019943\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 330,\n" +
                                "          \"name\": \"شرکت کارگزاری بانک آینده\",\n" +
                                "          \"nationalID\": 10760335630\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 188,\n" +
                                "          \"name\": \"شرکت کارگزاری پارس نمودگر\",\n" +
                                "          \"nationalID\": 10101513112\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 315,\n" +
                                "          \"name\": \"شرکت کارگزاری امیدسهم\",\n" +
                                "          \"nationalID\": 10720228495\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 190,\n" +
                                "          \"name\": \"شرکت کارگزاری بازارسهام\",\n" +
                                "          \"nationalID\": 10101479119\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 300,\n" +
                                "          \"name\": \"شرکت کارگزاری بانک پاسارگاد\",\n" +
                                "          \"nationalID\": 10780103032\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 197,\n" +
                                "          \"name\": \"شرکت کارگزاری امین آوید\",\n" +
                                "          \"nationalID\": 10103766525\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 193,\n" +
                                "          \"name\": \"شرکت کارگزاری اطمینان سهم\",\n" +
                                "          \"nationalID\": 10101751257\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 196,\n" +
                                "          \"name\": \"شرکت کارگزاری دنیای نوین\",\n" +
                                "          \"nationalID\": 10102855894\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 195,\n" +
                                "          \"name\": \"شرکت کارگزاری دنیای خبره\",\n" +
                                "          \"nationalID\": 10101514151\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 192,\n" +
                                "          \"name\": \"شرکت کارگزاری مهر اقتصاد ايرانيان\",\n" +
                                "          \"nationalID\": 10102051355\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 191,\n" +
                                "          \"name\": \"شرکت کارگزاری آتی سازبازار\",\n" +
                                "          \"nationalID\": 10102040894\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 189,\n" +
                                "          \"name\": \"شرکت کارگزاری فارابی\",\n" +
                                "          \"nationalID\": 10101474722\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 187,\n" +
                                "          \"name\": \"شرکت کارگزاری سهام بارز\",\n" +
                                "          \"nationalID\": 10102083025\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 185,\n" +
                                "          \"name\": \"شرکت کارگزاری آرادایرانیان\",\n" +
                                "          \"nationalID\": 10101509380\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 181,\n" +
                                "          \"name\": \"شرکت کارگزاری سیماب گون\",\n" +
                                "          \"nationalID\": 10102018864\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 180,\n" +
                                "          \"name\": \"شرکت کارگزاری ایران سهم\",\n" +
                                "          \"nationalID\": 10101509360\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 179,\n" +
                                "          \"name\": \"شرکت کارگزاری توسعه سرمایه دنیا\",\n" +
                                "          \"nationalID\": 10102036291\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 178,\n" +
                                "          \"name\": \"شرکت کارگزاری بورس بیمه ایران\",\n" +
                                "          \"nationalID\": 10101671551\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 173,\n" +
                                "          \"name\": \"شرکت کارگزاری تدبیرگرسرمایه\",\n" +
                                "          \"nationalID\": 10102136872\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 172,\n" +
                                "          \"name\": \"شرکت کارگزاری بانک توسعه صادرات\",\n" +
                                "          \"nationalID\": 10101756777\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 170,\n" +
                                "          \"name\": \"شرکت کارگزاری بورسیران\",\n" +
                                "          \"nationalID\": 10101484708\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 169,\n" +
                                "          \"name\": \"شرکت کارگزاری بانک صادرات\",\n" +
                                "          \"nationalID\": 10101465218\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 439,\n" +
                                "          \"name\": \"شرکت کارگزاری توسعه اندیشه دانا\",\n" +
                                "          \"nationalID\": 10380407105\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 168,\n" +
                                "          \"name\": \"شرکت کارگزاری بانک کشاورزی\",\n" +
                                "          \"nationalID\": 10101476080\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 167,\n" +
                                "          \"name\": \"شرکت کارگزاری بهگزین\",\n" +
                                "          \"nationalID\": 10101459751\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 166,\n" +
                                "          \"name\": \"شرکت کارگزاری بانک صنعت ومعدن\",\n" +
                                "          \"nationalID\": 10101442691\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 450,\n" +
                                "          \"name\": \"شرکت کارگزاری اردیبهشت ایرانیان\",\n" +
                                "          \"nationalID\": 10260463521\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 163,\n" +
                                "          \"name\": \"شرکت کارگزاری بانک مسکن\",\n" +
                                "          \"nationalID\": 10101402790\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 452,\n" +
                                "          \"name\": \"شرکت کارگزاری بهین پویا\",\n" +
                                "          \"nationalID\": 10260479652\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 162,\n" +
                                "          \"name\": \"شرکت کارگزاری بانک سپه\",\n" +
                                "          \"nationalID\": 10101425199\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 615,\n" +
                                "          \"name\": \"شرکت کارگزاری ایساتیس پویا\",\n" +
                                "          \"nationalID\": 10860186874\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 158,\n" +
                                "          \"name\": \"شرکت کارگزاری راهنمای سرمایه گذاران\",\n" +
                                "          \"nationalID\": 10101392396\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 157,\n" +
                                "          \"name\": \"شرکت کارگزاری آرمون بورس\",\n" +
                                "          \"nationalID\": 10101388534\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 152,\n" +
                                "          \"name\": \"شرکت کارگزاری بانک ملت\",\n" +
                                "          \"nationalID\": 10101443196\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 150,\n" +
                                "          \"name\": \"شرکت کارگزاری آبان\",\n" +
                                "          \"nationalID\": 10101675410\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 764,\n" +
                                "          \"name\": \"شرکت کارگزاری مدبر آسیا\",\n" +
                                "          \"nationalID\": 10102642081\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 139,\n" +
                                "          \"name\": \"شرکت کارگزاری مهرآفرین\",\n" +
                                "          \"nationalID\": 10102821255\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 138,\n" +
                                "          \"name\": \"شرکت کارگزاری نواندیشان بازارسرمایه\",\n" +
                                "          \"nationalID\": 10102733260\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 767,\n" +
                                "          \"name\": \"شرکت کارگزاری کارگزاری توسعه کشاورزی\",\n" +
                                "          \"nationalID\": 10102634872\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 135,\n" +
                                "          \"name\": \"شرکت کارگزاری بانک رفاه کارگران\",\n" +
                                "          \"nationalID\": 10101477535\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 132,\n" +
                                "          \"name\": \"شرکت کارگزاری بانک ملی ایران\",\n" +
                                "          \"nationalID\": 10102417115\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 128,\n" +
                                "          \"name\": \"شرکت کارگزاری امین سهم\",\n" +
                                "          \"nationalID\": 10102744567\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 127,\n" +
                                "          \"name\": \"شرکت کارگزاری حافظ\",\n" +
                                "          \"nationalID\": 10102744835\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 126,\n" +
                                "          \"name\": \"شرکت کارگزاری سهم آشنا\",\n" +
                                "          \"nationalID\": 10101628838\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 125,\n" +
                                "          \"name\": \"شرکت کارگزاری بانک خاورمیانه\",\n" +
                                "          \"nationalID\": 10101637597\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 774,\n" +
                                "          \"name\": \"شرکت کارگزاری ستاره جنوب\",\n" +
                                "          \"nationalID\": 10102558446\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 123,\n" +
                                "          \"name\": \"شرکت کارگزاری سرمایه ودانش\",\n" +
                                "          \"nationalID\": 10102731291\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 121,\n" +
                                "          \"name\": \"شرکت کارگزاری بانک تجارت\",\n" +
                                "          \"nationalID\": 10101441180\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 120,\n" +
                                "          \"name\": \"شرکت کارگزاری صباتامین\",\n" +
                                "          \"nationalID\": 10101559627\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 778,\n" +
                                "          \"name\": \"شرکت کارگزاری کالای خاورمیانه\",\n" +
                                "          \"nationalID\": 10104002107\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 116,\n" +
                                "          \"name\": \"شرکت کارگزاری خبرگان سهام\",\n" +
                                "          \"nationalID\": 10101553125\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 780,\n" +
                                "          \"name\": \"شرکت کارگزاری صباجهاد\",\n" +
                                "          \"nationalID\": 10102702966\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 781,\n" +
                                "          \"name\": \"شرکت کارگزاری سپهرباستان\",\n" +
                                "          \"nationalID\": 10103768829\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 113,\n" +
                                "          \"name\": \"شرکت کارگزاری توسعه فردا\",\n" +
                                "          \"nationalID\": 10101637899\n" +
                                "        },\n" +
                                "        {\n" +
                                "          \"brokerCode\": 110,\n" +
                                "          \"name\": \"شرکت کارگزاری جهان سهم\",\n" +
                                "          \"nationalID\": 10101630041\n" +
                                "        }\n" +
                                "      ]\n" +
                                "  }\n" +
                                "}\n").getBytes(kotlin.text.Charsets.UTF_8)));
                // The header is added last, as in every branch. The body's MediaType and this
                // header both say application/json, so contentType() and header lookups agree.
                builder.addHeader("content-type", "application/json");
                // Builds the broker reply from the second reply's metadata plus the built-in
                // document. The required request, protocol, code and message are all present, so
                // build() does not throw.
                final Response builtResponse = builder.build();
                // A label-only null check. The text after the ellipsis is part of the label string
                // and has no effect on the result.
                Intrinsics.checkNotNullExpressionValue(builtResponse, "chain.proceed(chain.requ…                 .build()");
                // Returns the built-in broker list with code 200. This is the last fallback; every
                // matched branch returns from inside itself, so none falls through to the
                // pass-through below.
                return builtResponse;
            }
        }else{
            // No suffix matched, so the first reply goes back unchanged whatever its code. A 500
            // for any other URL stays a 500, with its body untouched. This is also the path for
            // the four names when a query or fragment follows them.
            Intrinsics.checkNotNullExpressionValue(response, "response");
            // Only one round trip is ever made on this path, and the caller owns the returned
            // body.
            return response;
        }
    }
}
