/*
 * Reads public.xml as text, pulls each pin's type, name and hex id out with a regex, and checks
 * that the app's Resources resolve the id to that type and name.
 */
package com.renvarix.hah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The numeric resource ids in the code keep their values: each pin in public.xml names its resource. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {

    @Test
    public void pinnedIdsResolveToTheirNames() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        String xml = new String(Files.readAllBytes(Paths.get("src/main/res/values/public.xml")), "UTF-8");
        // Matches only pins whose attributes come in the order type, name, id, with a lowercase
        // hex id.
        Matcher pin = Pattern.compile("<public type=\"(\\w+)\" name=\"([\\w.]+)\" id=\"0x([0-9a-f]+)\"").matcher(xml);
        int pins = 0;
        while (pin.find()) {
            // Parsed as a long and then narrowed, so an id of 0x80000000 or more keeps its bits.
            int id = (int) Long.parseLong(pin.group(3), 16);
            assertEquals(pin.group(1), resources.getResourceTypeName(id));
            assertEquals(pin.group(2).replace('.', '_'), resources.getResourceEntryName(id).replace('.', '_'));
            pins++;
        }
        // Without this, a pattern that matched nothing would pass.
        assertTrue(pins > 0);
    }
}
