package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

/** Bytes that can be fed, a range at a time, into message digests (Play Core's pack verification). */
public interface DigestSource {
    long size();

    void updateDigests(MessageDigest[] digests, long offset, int size) throws IOException;
}
