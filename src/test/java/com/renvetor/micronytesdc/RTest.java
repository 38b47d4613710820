/*
 * Reflects over each nested class of R and checks every int id: top byte 0x7f, one type byte per
 * class, distinct type bytes across classes, and no repeated ids.
 */
package com.renvetor.micronytesdc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsFollowPackageTypeEntryLayout() throws Exception {
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> typeBytes = new HashSet<>();
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(field.getName(), 0x7f, id >>> 24);
        // Example: 0x7f020001 shifted right by 16 gives 0x7f02, and masking keeps type byte 0x02.
        typeBytes.add((id >> 16) & 0xff);
        assertTrue("duplicate id " + field.getName(), ids.add(id));
      }
      assertEquals(type.getSimpleName(), 1, typeBytes.size());
      // The set holds one byte, so addAll is false when an earlier class already used it.
      assertTrue("shared type byte " + type.getSimpleName(), types.addAll(typeBytes));
    }
    assertTrue(types.size() > 1);
  }
}
