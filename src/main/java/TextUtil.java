/*
 * Keeps four system fonts and draws word-wrapped text in whatever font the Graphics holds.
 * drawWrappedText builds each line by adding words while the width allows, ends a line early at a
 * newline, and cuts a single over-wide word by characters. It moves down one font height per line
 * until the text ends or the clip bottom is passed.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class TextUtil {

	private static Font boldSmallFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);

	private static Font plainMediumFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);

	public static Font plainLargeFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE);

	private static Font boldLargeFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);

	static {
		boldSmallFont.getHeight();
		plainMediumFont.getHeight();
		plainLargeFont.getHeight();
		boldLargeFont.getHeight();
	}

	// An anchor of 1 or 3 centres each line horizontally within the width; once centred it is kept as 3.
	public static void drawWrappedText(String text, Graphics g, int x, int y, int width, int anchor) {
		int clipY = g.getClipY();
		int clipHeight = g.getClipHeight();
		int textY = y;
		int paraStart = 0;
		int paraEnd = 0;
		// Measurement uses the Graphics' current font, so the caller sets it first, as LudoCanvas
		// does with plainLargeFont.
		Font currentFont = g.getFont();

		while (text != null && text.length() > 0 && paraStart < text.length()) {
			int wordStart = paraStart;

			while (paraEnd < text.length()) {
				int prevParaEnd = paraEnd;
				// Extends the candidate line to the next space after wordStart, or to the end of
				// the text.
				paraEnd = text.indexOf(' ', wordStart);
				if (paraEnd == -1) {
					paraEnd = text.length();
				}

				// A newline inside the candidate ends the line there, or at the previous end if
				// the part before it is too wide.
				int newlineIndex = text.substring(paraStart, paraEnd).indexOf('\n');
				int spaceIndex = text.substring(paraStart, paraEnd).indexOf(' ');
				if (newlineIndex != -1) {
					paraEnd = paraStart + newlineIndex;
					if (currentFont.substringWidth(text, paraStart, paraEnd - paraStart) > width) {
						paraEnd = prevParaEnd;
					}
					break;
				}

				// Still fits: step past the space and try one more word.
				if (currentFont.substringWidth(text, paraStart, paraEnd - paraStart) <= width) {
					wordStart = paraEnd + 1;
					continue;
				}

				// Too wide with a space inside: fall back to the last end that fitted and draw
				// that.
				if (spaceIndex != -1) {
					paraEnd = prevParaEnd;
					break;
				}

				// A single word wider than width is cut at the longest prefix narrower than width,
				// drawn, and the scan continues from the cut.
				int charLen = 1;
				while (currentFont.substringWidth(text, paraStart, charLen) < width) {
					++charLen;
				}
				--charLen;
				paraEnd = paraStart + charLen;

				if (anchor != 3 && anchor != 1) {
					g.drawSubstring(text, paraStart, paraEnd - paraStart, x, textY, anchor);
				} else {
					// Shift binds looser than minus, so this is x + (width - w) / 2. For example,
					// x 10, width 220 and text width 100 give 70.
					int centeredX = x + (width - currentFont.substringWidth(text, paraStart, paraEnd - paraStart) >> 1);
					g.drawSubstring(text, paraStart, paraEnd - paraStart, centeredX, textY, Graphics.LEFT | Graphics.TOP);
					anchor = 3;
				}

				paraStart = paraEnd;
				textY += currentFont.getHeight();
				wordStart = paraStart;
			}

			if (anchor != 3 && anchor != 1) {
				g.drawSubstring(text, paraStart, paraEnd - paraStart, x, textY, anchor);
			} else {
				int centeredX = x + (width - currentFont.substringWidth(text, paraStart, paraEnd - paraStart) >> 1);
				g.drawSubstring(text, paraStart, paraEnd - paraStart, centeredX, textY, Graphics.LEFT | Graphics.TOP);
				anchor = 3;
			}

			// Skips the space or newline that ended the line.
			paraStart = paraEnd + 1;
			textY += currentFont.getHeight();

			// Stops once the next line's top falls below the clip's bottom edge.
			if (textY > clipY + clipHeight) {
				return;
			}
		}
	}
}
