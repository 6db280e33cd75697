package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * A composable lambda (androidx.compose.runtime.internal.ComposableLambda) under the name ComposeContent: hands
 * every call on to a real one, whose block is the caller's block entered with the wrapped composer (real Compose
 * calls it with the real composer). Equal to another ComposeContent around the same real lambda.
 */
public class ComposeContent implements ComposableLambda {
    final ComposableLambda real;
    final Entry entry;

    public ComposeContent(int key, Object block, boolean tracked) {
        this(new Entry(block), key, tracked);
    }

    private ComposeContent(Entry entry, int key, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, entry), entry);
    }

    ComposeContent(ComposableLambda real) {
        this(real, null);
    }

    ComposeContent(ComposableLambda real, Entry entry) {
        this.real = real;
        this.entry = entry;
    }

    /** The real lambda, its entry told the arity it is about to be called with (ComposableLambdaImpl checks it). */
    private ComposableLambda r(int arity) {
        if (entry != null) {
            entry.arity[0] = arity;
        }
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComposeContent && real.equals(((ComposeContent) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public Object invoke(androidx.compose.runtime.Composer p0, Integer p1) {
        return ((kotlin.jvm.functions.Function2) r(2)).invoke(p0, p1);
    }

    @Override
    public Object invoke(Object p0, androidx.compose.runtime.Composer p1, Integer p2) {
        return ((kotlin.jvm.functions.Function3) r(3)).invoke(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p0, Object p1, androidx.compose.runtime.Composer p2, Integer p3) {
        return ((kotlin.jvm.functions.Function4) r(4)).invoke(p0, p1, p2, p3);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, androidx.compose.runtime.Composer p3, Integer p4) {
        return ((kotlin.jvm.functions.Function5) r(5)).invoke(p0, p1, p2, p3, p4);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, androidx.compose.runtime.Composer p4, Integer p5) {
        return ((kotlin.jvm.functions.Function6) r(6)).invoke(p0, p1, p2, p3, p4, p5);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, androidx.compose.runtime.Composer p5, Integer p6) {
        return ((kotlin.jvm.functions.Function7) r(7)).invoke(p0, p1, p2, p3, p4, p5, p6);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, androidx.compose.runtime.Composer p6, Integer p7) {
        return ((kotlin.jvm.functions.Function8) r(8)).invoke(p0, p1, p2, p3, p4, p5, p6, p7);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, androidx.compose.runtime.Composer p7, Integer p8) {
        return ((kotlin.jvm.functions.Function9) r(9)).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, androidx.compose.runtime.Composer p8, Integer p9) {
        return ((kotlin.jvm.functions.Function10) r(10)).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, androidx.compose.runtime.Composer p9, Integer p10) {
        return ((kotlin.jvm.functions.Function11) r(11)).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, androidx.compose.runtime.Composer p10, Integer p11, Integer p12) {
        return ((kotlin.jvm.functions.Function13) r(13)).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, androidx.compose.runtime.Composer p11, Integer p12, Integer p13) {
        return ((kotlin.jvm.functions.Function14) r(14)).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, androidx.compose.runtime.Composer p12, Integer p13, Integer p14) {
        return ((kotlin.jvm.functions.Function15) r(15)).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, androidx.compose.runtime.Composer p13, Integer p14, Integer p15) {
        return ((kotlin.jvm.functions.Function16) r(16)).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, androidx.compose.runtime.Composer p14, Integer p15, Integer p16) {
        return ((kotlin.jvm.functions.Function17) r(17)).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, androidx.compose.runtime.Composer p15, Integer p16, Integer p17) {
        return ((kotlin.jvm.functions.Function18) r(18)).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, androidx.compose.runtime.Composer p16, Integer p17, Integer p18) {
        return ((kotlin.jvm.functions.Function19) r(19)).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, androidx.compose.runtime.Composer p17, Integer p18, Integer p19) {
        return ((kotlin.jvm.functions.Function20) r(20)).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, androidx.compose.runtime.Composer p18, Integer p19, Integer p20) {
        return ((kotlin.jvm.functions.Function21) r(21)).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20);
    }

    /** The caller's block, entered with the wrapped composer. Equal when the blocks are equal. */
    static final class Entry implements ComposableLambda, kotlin.jvm.internal.FunctionBase<Object> {
        final Object block;
        /**
         * The arity the block is called with (the app's content lambdas answer several); set before each call, and
         * shared by the entries a remembered lambda runs in turn (a restart, or a wrapper kept from an earlier
         * composition, calls the newest).
         */
        int[] arity = {2};

        @Override
        public int getArity() {
            return arity[0];
        }


        Entry(Object block) {
            this.block = block;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Entry && block.equals(((Entry) other).block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }

        private static androidx.compose.runtime.Composer w(androidx.compose.runtime.Composer composer) {
            return fj.wrap(composer);
        }

        @Override
        public Object invoke(androidx.compose.runtime.Composer p0, Integer p1) {
            return ((kotlin.jvm.functions.Function2) block).invoke(w(p0), p1);
        }

        @Override
        public Object invoke(Object p0, androidx.compose.runtime.Composer p1, Integer p2) {
            return ((kotlin.jvm.functions.Function3) block).invoke(p0, w(p1), p2);
        }

        @Override
        public Object invoke(Object p0, Object p1, androidx.compose.runtime.Composer p2, Integer p3) {
            return ((kotlin.jvm.functions.Function4) block).invoke(p0, p1, w(p2), p3);
        }

        @Override
        public Object invoke(Object p0, Object p1, Object p2, androidx.compose.runtime.Composer p3, Integer p4) {
            return ((kotlin.jvm.functions.Function5) block).invoke(p0, p1, p2, w(p3), p4);
        }

        @Override
        public Object invoke(Object p0, Object p1, Object p2, Object p3, androidx.compose.runtime.Composer p4, Integer p5) {
            return ((kotlin.jvm.functions.Function6) block).invoke(p0, p1, p2, p3, w(p4), p5);
        }

        @Override
        public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, androidx.compose.runtime.Composer p5, Integer p6) {
            return ((kotlin.jvm.functions.Function7) block).invoke(p0, p1, p2, p3, p4, w(p5), p6);
        }

        @Override
        public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, androidx.compose.runtime.Composer p6, Integer p7) {
            return ((kotlin.jvm.functions.Function8) block).invoke(p0, p1, p2, p3, p4, p5, w(p6), p7);
        }

        @Override
        public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, androidx.compose.runtime.Composer p7, Integer p8) {
            return ((kotlin.jvm.functions.Function9) block).invoke(p0, p1, p2, p3, p4, p5, p6, w(p7), p8);
        }

        @Override
        public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, androidx.compose.runtime.Composer p8, Integer p9) {
            return ((kotlin.jvm.functions.Function10) block).invoke(p0, p1, p2, p3, p4, p5, p6, p7, w(p8), p9);
        }

        @Override
        public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, androidx.compose.runtime.Composer p9, Integer p10) {
            return ((kotlin.jvm.functions.Function11) block).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, w(p9), p10);
        }

        @Override
        public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, androidx.compose.runtime.Composer p10, Integer p11, Integer p12) {
            return ((kotlin.jvm.functions.Function13) block).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, w(p10), p11, p12);
        }

        @Override
        public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, androidx.compose.runtime.Composer p11, Integer p12, Integer p13) {
            return ((kotlin.jvm.functions.Function14) block).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, w(p11), p12, p13);
        }

        @Override
        public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, androidx.compose.runtime.Composer p12, Integer p13, Integer p14) {
            return ((kotlin.jvm.functions.Function15) block).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, w(p12), p13, p14);
        }

        @Override
        public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, androidx.compose.runtime.Composer p13, Integer p14, Integer p15) {
            return ((kotlin.jvm.functions.Function16) block).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, w(p13), p14, p15);
        }

        @Override
        public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, androidx.compose.runtime.Composer p14, Integer p15, Integer p16) {
            return ((kotlin.jvm.functions.Function17) block).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, w(p14), p15, p16);
        }

        @Override
        public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, androidx.compose.runtime.Composer p15, Integer p16, Integer p17) {
            return ((kotlin.jvm.functions.Function18) block).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, w(p15), p16, p17);
        }

        @Override
        public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, androidx.compose.runtime.Composer p16, Integer p17, Integer p18) {
            return ((kotlin.jvm.functions.Function19) block).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, w(p16), p17, p18);
        }

        @Override
        public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, androidx.compose.runtime.Composer p17, Integer p18, Integer p19) {
            return ((kotlin.jvm.functions.Function20) block).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, w(p17), p18, p19);
        }

        @Override
        public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, androidx.compose.runtime.Composer p18, Integer p19, Integer p20) {
            return ((kotlin.jvm.functions.Function21) block).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, w(p18), p19, p20);
        }

    }
}
