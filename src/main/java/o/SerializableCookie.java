/*
 * Makes an OkHttp Cookie Java-serializable by writing its fields by hand, because the wrapped
 * cookie is transient and skipped by default serialization. writeObject emits name, value, expiry,
 * domain, path and four flags, and readObject reads them back in that same order and rebuilds the
 * cookie with Cookie.Builder.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

class SerializableCookie implements Serializable {
    transient Cookie cookie;

    public SerializableCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    /**
     * readObject reads by position, so changing this order or set of fields breaks reading of data
     * written before.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.writeObject(cookie.name());
        objectOutputStream.writeObject(cookie.value());
        objectOutputStream.writeLong(cookie.expiresAt());
        objectOutputStream.writeObject(cookie.domain());
        objectOutputStream.writeObject(cookie.path());
        objectOutputStream.writeBoolean(cookie.secure());
        objectOutputStream.writeBoolean(cookie.httpOnly());
        objectOutputStream.writeBoolean(cookie.hostOnly());
        objectOutputStream.writeBoolean(cookie.persistent());
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        Cookie.Builder httpOnly;
        String str = (String) objectInputStream.readObject();
        String str2 = (String) objectInputStream.readObject();
        long readLong = objectInputStream.readLong();
        String str3 = (String) objectInputStream.readObject();
        String str4 = (String) objectInputStream.readObject();
        boolean readBoolean = objectInputStream.readBoolean();
        boolean readBoolean2 = objectInputStream.readBoolean();
        boolean readBoolean3 = objectInputStream.readBoolean();
        // The persistent flag decides whether expiresAt is restored
        boolean readBoolean4 = objectInputStream.readBoolean();
        Cookie.Builder expiresAt = new Cookie.Builder().name(str).value(str2);
        // When expiresAt is skipped, the builder keeps its default expiry and the cookie comes
        // back non-persistent.
        if (readBoolean4) {
            expiresAt = expiresAt.expiresAt(readLong);
        }
        // Host-only cookies go through hostOnlyDomain so they keep matching only their exact host.
        if (readBoolean3) {
            httpOnly = expiresAt.hostOnlyDomain(str3);
        } else {
            httpOnly = expiresAt.domain(str3);
        }
        Cookie.Builder path = httpOnly.path(str4);
        // The builder's secure and httpOnly take no argument, so they are called only when the
        // flag read is true.
        if (readBoolean) {
            path = path.secure();
        }
        if (readBoolean2) {
            path = path.httpOnly();
        }
        cookie = path.build();
    }
}
