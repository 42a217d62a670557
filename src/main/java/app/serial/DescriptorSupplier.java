/*
 * A Supplier whose get returns one of several lazily computed values chosen by kind, with owner as
 * the object it is computed for. checkNotNullParameter throws if that owner is null.
 */
package app.serial;

import androidx.activity.ComponentActivity;

import builders.ContextChecks;

import descriptors.ContextDescriptor;
import descriptors.GeneratedSerialDescriptor;
import descriptors.SerialDescriptor;
import descriptors.SerialKinds;

import functions.Supplier;

import internal.PluginGenerator;

import intrinsics.Checks;

import modules.SerializersModule;

// The kind selects which deferred value this supplier produces for its owner.
public final class DescriptorSupplier implements Supplier {
    public final int kind;
    public final Object owner;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                PolymorphicSerializerImpl polymorphicSerializerImpl = (PolymorphicSerializerImpl) this.owner;
                Checks.checkNotNullParameter(polymorphicSerializerImpl, "this$0");
                // Builds the kotlinx.serialization.Polymorphic descriptor with no type parameters,
                // using a kind-0 CallbackAdapter as its builder callback, and pairs it with the
                // owner's baseClass as context.
                GeneratedSerialDescriptor descriptor = ContextChecks.buildSerialDescriptor("kotlinx.serialization.Polymorphic", SerialKinds.POLYMORPHIC, new SerialDescriptor[0], new CallbackAdapter(polymorphicSerializerImpl, 0));
                SerializersModule context = polymorphicSerializerImpl.baseClass;
                Checks.checkNotNullParameter(context, "context");
                return new ContextDescriptor(descriptor, context);
            case 1:
                GeneratedSerialDescriptor generatedDescriptor = (GeneratedSerialDescriptor) this.owner;
                Checks.checkNotNullParameter(generatedDescriptor, "this$0");
                // Hash of the descriptor together with its type-parameter descriptors.
                return PluginGenerator.hashCodeOf(generatedDescriptor, generatedDescriptor.typeParameterDescriptors);
            // Other kinds report the activity as fully drawn and supply null.
            default:
                ((ComponentActivity) this.owner).reportFullyDrawn();
                return null;
        }
    }

    public DescriptorSupplier(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }
}
