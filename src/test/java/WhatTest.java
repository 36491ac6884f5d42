/*
 * Captures what What.main prints with no arguments and checks it against three fixed lines; only
 * the last of them ends in the platform line separator.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class WhatTest {

    @Test
    public void printsItsThreeBuildIdentityLinesUnchanged() {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            What.main(new String[0]);
        } finally {
            // Restored in finally so a throwing main cannot leave later tests writing into the
            // buffer.
            System.setOut(stdout);
        }
        assertEquals("@(#)/repo/cpp.sub.3/control/control_dm/swmanagement_mao_conv_aue_lm swmanagement_aueconverter jvm\n"
                + "@(#)CXC1723342 R108AX1 2022-04-21 14:24:40 CEST 0a78c577-c7931510-4d08\n"
                + "@(#)git-rev:04da59200b07adca09587353ebcf1dff391828ca" + System.lineSeparator(), out.toString());
    }
}
