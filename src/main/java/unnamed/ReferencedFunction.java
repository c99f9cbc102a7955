/*
 * Function reference that adds a fixed arity to the name, signature, owner and optional receiver
 * held by the base class. Equality and hashing use the name, signature, receiver and API() value.
 * Comparison with other reference kinds, and toString, go through the reflected field, which is
 * set to this object on first use. toString only reports that Kotlin reflection is not available.
 */
package unnamed;

public class ReferencedFunction extends FunctionReferenceBase implements ArityFunction, FunctionReferenceCore, Reflective {
    public final int arity;

    public ReferencedFunction(int arity, Class cls, String str, String str2, int i) {
        // Short form with no bound receiver and a zero trailing value.
        this(arity, Receivers.NO_RECEIVER, cls, str, str2, i, 0);
    }

    public ReferencedFunction(int arity, Object obj, Class cls, String str, String str2, int i, int i2) {
        // Only bit 0 of the flags reaches the base class, as a boolean.
        super(obj, cls, str, str2, (i & 1) == 1);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final FunctionReferenceCore compute() {
        ReflectionHolder.INSTANCE.getClass();
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        FunctionReferenceCore compared = this;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReferencedFunction) {
            ReferencedFunction fr = (ReferencedFunction) obj;
            // Two ReferencedFunction objects are equal when name, signature, receiver and API()
            // all agree; arity is not compared.
            return name.equals(fr.name) && signature.equals(fr.signature) && ObjectUtils.areEqual(this.receiver, fr.receiver) && ObjectUtils.areEqual(API(), fr.API());
        }
        if (obj instanceof FunctionReferenceCore) {
            // For other reference kinds the comparison is handed to obj, against the reflected
            // form, which is this object after the first use.
            FunctionReferenceCore reflected = this.reflected;
            if (reflected == null) {
                compute();
                this.reflected = this;
            } else {
                compared = reflected;
            }
            return obj.equals(compared);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes API() (0 when null, otherwise its hash times 31) with the name and the signature
        // hash. Receiver and arity are left out, so equal ReferencedFunction objects always share
        // a hash.
        return MessageFormatter.combine(API() == null ? 0 : API().hashCode() * 31, 31, this.name) + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        FunctionReferenceCore reflected = this.reflected;
        if (reflected == null) {
            compute();
            this.reflected = this;
            reflected = this;
        }
        if (reflected != this) {
            return reflected.toString();
        }
        // Constructors carry the JVM name <init>, so they get their own text.
        if ("<init>".equals(this.name)) {
            return "constructor (Kotlin reflection is not available)";
        }
        return LogUtils.concat("function ", this.name, " (Kotlin reflection is not available)");
    }
}
