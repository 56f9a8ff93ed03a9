package o;

import java.io.IOException;

import stubserver.StubServer;

/**
 * One stand-in server for the tests of the REST clients that read api.base.url once, when first
 * used, and keep it for the rest of the run (FloatMatrixApiProvider and the other holders).
 */
final class SharedStubServer {
    private static StubServer server;

    private SharedStubServer() {
    }

    static synchronized String baseUrl() throws IOException {
        if (server == null) {
            server = new StubServer(0).start();
        }
        return server.baseUrl();
    }
}
