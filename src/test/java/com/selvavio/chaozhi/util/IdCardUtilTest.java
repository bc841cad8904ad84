package com.selvavio.chaozhi.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The ID check that the Learn tab's real-name gate runs before it confirms an agreement. */
public class IdCardUtilTest {

    @Test
    public void acceptsValidIdsAndRefusesInvalidOnes() {
        assertTrue(IdCardUtil.isValidIdentity("11010519491231002X"));   // 18 digits, check X
        assertTrue(IdCardUtil.isValidIdentity(" 11010519491231002x ")); // trimmed, any case
        assertTrue(IdCardUtil.isValidIdentity("110105491231002"));      // old 15-digit id
        assertTrue(IdCardUtil.isValidIdentity("110105350101001"));      // old id, born 1935
        assertTrue(IdCardUtil.isValidIdentity("A123456789"));           // Taiwan
        assertTrue(IdCardUtil.isValidIdentity("A123456(3)"));           // Hong Kong
        assertTrue(IdCardUtil.isValidIdentity("12345678"));             // Macau, no checksum

        assertFalse(IdCardUtil.isValidIdentity("110105194912310021"));  // wrong check digit
        assertFalse(IdCardUtil.isValidIdentity("990105491231002"));     // unknown province
        assertFalse(IdCardUtil.isValidIdentity("110105491331002"));     // month 13
        assertFalse(IdCardUtil.isValidIdentity("A123456788"));          // Taiwan checksum
        assertFalse(IdCardUtil.isValidIdentity("A123456(4)"));          // Hong Kong checksum
        assertFalse(IdCardUtil.isValidIdentity("password"));            // any 8 characters
        assertFalse(IdCardUtil.isValidIdentity("A1234564"));            // Hong Kong, no brackets
        assertFalse(IdCardUtil.isValidIdentity(""));
        assertFalse(IdCardUtil.isValidIdentity(null));
    }
}
