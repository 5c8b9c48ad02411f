/*
 * Property reference built on CallableRef: getReflected lazily computes the reflected form and
 * caches it in the inherited transient field. Equality compares owner, name, signature and
 * receiver against another PropertyRef, and for any other KProperty defers to the reflected form;
 * hashCode uses owner, name and signature, and toString prints the reflected form or a fallback
 * text.
 */
package app.melreza;

import reflect.KCallable;

import reflect.KProperty;

import app.crashreport.StringBuilderHelper;

import app.util.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public abstract class PropertyRef extends CallableRef implements KProperty {
    public final boolean isTopLevelFlag;

    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 0 counts: flags 1 or 3 give a top-level reference, 0 or 2 do not.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.isTopLevelFlag = false;
    }

    public final KCallable getReflected() {
        KCallable kCallable;
        if (this.isTopLevelFlag) {
            return this;
        }
        // The constructor sets isTopLevelFlag to false, so the first call runs computeReflected
        // and later calls reuse the stored result until deserialization clears the field.
        KCallable cached = this.reflected;
        if (cached != null) {
            kCallable = cached;
        } else {
            kCallable = computeReflected();
            this.reflected = kCallable;
        }
        return kCallable;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (obj == this) {
            return true;
        }
        if (obj instanceof PropertyRef) {
            PropertyRef propertyRef = (PropertyRef) obj;
            if (getOwner().equals(propertyRef.getOwner()) && this.name.equals(propertyRef.name) && this.signature.equals(propertyRef.signature) && Intrinsics.areEqual(this.receiver, propertyRef.receiver)) {
                equal = true;
            } else {
                equal = false;
            }
            return equal;
        } else if (obj instanceof KProperty) {
            return obj.equals(getReflected());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The receiver is left out of the hash though equals compares it; equal refs still share
        // owner, name and signature, so their hashes match.
        return ((HashCodes.step(getOwner().hashCode() * 31, 31, this.name)) + this.signature.hashCode());
    }

    @Override
    public final String toString() {
        KCallable reflected = getReflected();
        if (reflected != this) {
            return reflected.toString();
        }
        return StringBuilderHelper.appendAndBuild(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
    }
}
