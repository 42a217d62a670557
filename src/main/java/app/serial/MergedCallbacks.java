/*
 * One Callback type whose kind, fixed at construction, picks among four kotlinx-serialization
 * descriptor-building routines, each reading the owner passed with it. Kinds 0 and 2 fill an
 * ElementsBuilder and return Unit; kinds 1 and 3 turn an element index into a "name: serialName"
 * label. Any other kind throws IllegalArgumentException from invoke.
 */
package app.serial;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import builders.ContextChecks;

import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.PlayGames;
import com.renvarix.hah.fragments.GlobalLeaderboardsFragment;

import core.Unit;

import descriptors.ElementsBuilder;
import descriptors.GeneratedSerialDescriptor;
import descriptors.SerialDescriptor;
import descriptors.SerialKindObject;

import functions.Callback;

import internal.ClassSerialDescriptor;
import internal.EnumSerializer;
import internal.StringSerializer;

import intrinsics.Checks;
import intrinsics.KClassHolder;

import kotlin.collections.EmptyList;

import tasks.IndexedContinuation;

// Kinds 0 to 3 of the R8-merged CallbackAdapter, out of the build: kotlinx-serialization's
// descriptor-building lambdas (library internals, like DescriptorSupplier). CallbackAdapter keeps
// kinds 4 to 8.
public final class MergedCallbacks implements Callback {
    /**
     * Chooses the branch in invoke; owner must have the type that branch casts to, or invoke
     * throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ElementsBuilder elementsBuilder = (ElementsBuilder) obj;
                PolymorphicSerializerImpl polymorphicSerializerImpl = (PolymorphicSerializerImpl) this.owner;
                Checks.checkNotNullParameter(polymorphicSerializerImpl, "this$0");
                Checks.checkNotNullParameter(elementsBuilder, "$this$buildSerialDescriptor");
                // Kind 0 gives the polymorphic descriptor two elements, type as a string and value
                // as a contextual descriptor named after the base class, so a base class Shape
                // yields kotlinx.serialization.Polymorphic<Shape>.
                ElementsBuilder.element(elementsBuilder, "type", StringSerializer.descriptor);
                ElementsBuilder.element(elementsBuilder, "value", ContextChecks.buildEmptySerialDescriptor("kotlinx.serialization.Polymorphic<" + ((KClassHolder) polymorphicSerializerImpl.baseClass).getSimpleName() + ">", SerialKindObject.CONTEXTUAL, new SerialDescriptor[0]));
                // The builder takes the serializer's annotation list as it is; the <set-?> check
                // rejects null the way a Kotlin property setter would.
                EmptyList list = polymorphicSerializerImpl.annotations;
                Checks.checkNotNullParameter(list, "<set-?>");
                elementsBuilder.annotations = list;
                return Unit.INSTANCE;
            case 1:
                int elementIndex = ((Integer) obj).intValue();
                GeneratedSerialDescriptor generatedDescriptor = (GeneratedSerialDescriptor) this.owner;
                Checks.checkNotNullParameter(generatedDescriptor, "this$0");
                // For index 0 with element name id whose descriptor is named kotlin.Int, the label
                // is "id: kotlin.Int"; an index past the arrays throws
                // ArrayIndexOutOfBoundsException.
                return generatedDescriptor.elementNames[elementIndex] + ": " + generatedDescriptor.elementDescriptors[elementIndex].getSerialName();
            case 2:
                ElementsBuilder enumBuilder = (ElementsBuilder) obj;
                EnumSerializer enumSerializer = (EnumSerializer) this.owner;
                Checks.checkNotNullParameter(enumSerializer, "this$0");
                Checks.checkNotNullParameter(enumBuilder, "$this$buildSerialDescriptor");
                // Kind 2 adds no elements, only the enum serializer's annotations, and the cast
                // requires them to be an EmptyList.
                EmptyList enumAnnotations = (EmptyList) enumSerializer.annotations;
                Checks.checkNotNullParameter(enumAnnotations, "<set-?>");
                enumBuilder.annotations = enumAnnotations;
                return Unit.INSTANCE;
            case 3:
                int classElementIndex = ((Integer) obj).intValue();
                ClassSerialDescriptor classDescriptor = (ClassSerialDescriptor) this.owner;
                Checks.checkNotNullParameter(classDescriptor, "this$0");
                // Builds the same label as kind 1, but reads the element descriptor through
                // getElementDescriptor instead of an array.
                return classDescriptor.elementNames[classElementIndex] + ": " + classDescriptor.getElementDescriptor(classElementIndex).getSerialName();
            default:
                throw new IllegalArgumentException("MergedCallbacks kind " + this.kind);
        }
    }

    /**
     * The owner comes first and the kind second, the reverse of the field order.
     */
    public MergedCallbacks(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }
}
