package app.transform;

import load.ResourceTransformation;

import engine.ResourceHolder;

import com.bumptech.glide.f_2;

import java.security.MessageDigest;

/**
 * Returns the resource as given, at any requested size.
 */
public final class IdentityTransformation implements ResourceTransformation {
    public static final IdentityTransformation IDENTITY = new IdentityTransformation();

    /**
     * Adds nothing to the digest, so cache keys are the same as without this transformation.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final ResourceHolder transform(f_2 context, ResourceHolder resource, int outWidth, int outHeight) {
        return resource;
    }
}
