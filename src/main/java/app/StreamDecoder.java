/*
 * Turns input characters in the range 32 to 94 into 6-bit values and packs every four values into
 * three output characters, advancing context.pos as it goes. After each full group,
 * ModeUtils.lookAhead decides the mode: a result of 4 stays in this mode, and any other result
 * sets nextMode to 0 and ends the loop. Leftover values get a terminator value of 31 and are then
 * either packed into the output, or dropped with pos rewound. The finally block makes nextMode 0
 * whenever process returns.
 */
package app;

public final class StreamDecoder implements ModeCodec {
   @Override
   public final void process(CodecContext context) {
      StringBuilder buffer = new StringBuilder();

      boolean unlatch;
      while(true) {
         unlatch = true;
         // Stops at the end of the input, leaving out the last skipAtEnd characters.
         if (context.pos >= context.input.length() - context.skipAtEnd) {
            break;
         }

         int c = context.input.charAt(context.pos);
         // Characters 32 to 63 are kept as they are, and 64 to 94 have 64 subtracted, so every
         // buffered value fits in 6 bits. For example, '@' (64) becomes 0 and 'A' (65) becomes 1.
         if (c >= 32 && c <= 63) {
            buffer.append((char)c);
         } else if (c >= 64 && c <= 94) {
            c -= 64;
            buffer.append((char)c);
         } else {
            ModeUtils.reportIllegalCharacter((char)c);
         }

         // pos advances even after an illegal character, which is not buffered.
         ++context.pos;
         if (buffer.length() >= 4) {
            String group = decodeGroup(buffer);
            context.output.append(group);
            buffer.delete(0, 4);
            // The lookahead is checked only after a full group, so a group is never split. Leaving
            // here always leaves the buffer empty.
            if (ModeUtils.lookAhead(context.input, context.pos, 4) != 4) {
               context.nextMode = 0;
               break;
            }
         }
      }

      // The buffer holds 0 to 3 values here, so after the terminator is added, count is between 1
      // and 4.
      buffer.append('\u001f');

      try {
         int count = buffer.length();
         if (count != 0) {
            // Only the terminator is pending. The layout is sized for the current output, then for
            // one more character if the remaining input would not fit. If the remaining input fits
            // and at most 2 places are free, the terminator is not written.
            if (count == 1) {
               context.updateLayout(context.output.length());
               int available = context.layout.capacity - context.output.length();
               int remaining = context.input.length() - context.skipAtEnd - context.pos;
               if (remaining > available) {
                  context.updateLayout(context.output.length() + 1);
                  available = context.layout.capacity - context.output.length();
               }

               if (remaining <= available && available <= 2) {
                  return;
               }
            }

            if (count > 4) {
               throw new IllegalStateException("Count must not exceed 4");
            } else {
               // restChars counts the data values before the terminator. For example, the buffer
               // [v1, v2, 31] gives a count of 3, restChars of 2, and three packed characters.
               int restChars = count - 1;
               String encoded = decodeGroup(buffer);
               boolean hasMore = context.pos < context.input.length() - context.skipAtEnd;
               // unlatch stays true only when the input is used up and no more than two values
               // remain.
               if (hasMore || restChars > 2) {
                  unlatch = false;
               }

               if (restChars <= 2) {
                  context.updateLayout(context.output.length() + restChars);
                  // If at least three places remain after the leftover values, the layout is grown
                  // to fit the whole packed group, and the group is written.
                  if (context.layout.capacity - context.output.length() >= 3) {
                     context.updateLayout(context.output.length() + encoded.length());
                     unlatch = false;
                  }
               }

               // Otherwise the packed group is discarded, the layout is cleared, and pos moves
               // back by restChars so the next mode handles those input characters again.
               if (unlatch) {
                  context.layout = null;
                  context.pos -= restChars;
               } else {
                  context.output.append(encoded);
               }
            }
         }
      } finally {
         context.nextMode = 0;
      }

   }

   // Packs up to four 6-bit values into up to three 8-bit characters.
   private static String decodeGroup(CharSequence group) {
      int length = group.length();
      if (length == 0) {
         throw new IllegalStateException("StringBuilder must not be empty");
      } else {
         int second = 0;
         if (length >= 2) {
            second = group.charAt(1);
         }

         int third = 0;
         if (length >= 3) {
            third = group.charAt(2);
         }

         int fourth = 0;
         if (length >= 4) {
            fourth = group.charAt(3);
         }

         // Missing values count as 0. One, two or three values produce that many characters, and
         // four produce three. For example, values 1, 2, 3, 4 pack to 270532, which yields
         // characters 4, 32 and 196.
         int packed = (group.charAt(0) << 18) + (second << 12) + (third << 6) + fourth;
         char first = (char)(packed >> 16 & 255);
         char middle = (char)(packed >> 8 & 255);
         char last = (char)(packed & 255);
         StringBuilder result = new StringBuilder(3);
         result.append(first);
         if (length >= 2) {
            result.append(middle);
         }

         if (length >= 3) {
            result.append(last);
         }

         return result.toString();
      }
   }
}
