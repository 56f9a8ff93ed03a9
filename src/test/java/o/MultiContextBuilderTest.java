/*
 * Checks how MultiContextBuilder combines LaunchDarkly contexts: with nothing added the build is
 * invalid, a single context comes back unchanged, and an added multi-kind context is split into
 * its individual contexts.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.launchdarkly.sdk.ContextKind;
import com.launchdarkly.sdk.LDContext;

import org.junit.Test;

public class MultiContextBuilderTest {
    @Test
    public void buildWithoutContextsGivesAnInvalidContext() {
        // Adding null contributes no context, so the build has nothing to combine.
        assertFalse(new MultiContextBuilder().add(null).build().isValid());
    }

    @Test
    public void buildWithOneContextReturnsIt() {
        LDContext user = LDContext.create("user-1");
        assertSame(user, new MultiContextBuilder().add(user).build());
    }

    @Test
    public void addFlattensAMultiKindContext() {
        LDContext pair = LDContext.createMulti(
                LDContext.create(ContextKind.of("device"), "d-1"),
                LDContext.create(ContextKind.of("org"), "o-1"));
        LDContext built = new MultiContextBuilder().add(pair).add(LDContext.create("user-1")).build();
        assertTrue(built.isValid());
        // Device and org from the pair plus the user make three individual contexts, each
        // reachable by its kind.
        assertEquals(3, built.getIndividualContextCount());
        assertEquals("o-1", built.getIndividualContext("org").getKey());
    }
}
