/*
 * Appends star and regular-polygon outlines to a caller-supplied Android Path by stepping an angle
 * around a centre, starting a new contour with moveTo.
 */
package app.util;

import android.graphics.Path;

public class PathShapes {
	// Alternates between radius1 (outer points) and radius0 (points in between), starting at the top rotated by ang0.
	public static void makeStarPath(Path p, int points, float cx, float cy, float radius0, float radius1, float ang0) {
		double inca = Math.PI / points;
		// Subtracting a quarter turn puts angle zero at the top, since screen y grows downward.
		double ang = ang0 - Math.PI / 2;
		p.moveTo((float) (radius1 * Math.cos(ang) + cx), (float) (radius1 * Math.sin(ang) + cy));
		for (int i = 0; i < points; i++) {
			// Each iteration advances two half-steps, so after all points the final vertex
			// coincides with the start.
			ang += inca;
			p.lineTo((float) (radius0 * Math.cos(ang) + cx), (float) (radius0 * Math.sin(ang) + cy));
			ang += inca;
			p.lineTo((float) (radius1 * Math.cos(ang) + cx), (float) (radius1 * Math.sin(ang) + cy));
		}
	}
	
	public static void makeRegularPolygon(Path p, int faces, float cx, float cy, float minCircleRadius, float startingAngle) {
		double da = Math.PI * 2 / faces;
		double ang = startingAngle - Math.PI / 2;
		// Vertices lie exactly at minCircleRadius; with faces 4, da is PI/2 and the last lineTo
		// revisits the start.
		p.moveTo((float) (minCircleRadius * Math.cos(ang) + cx), (float) (minCircleRadius * Math.sin(ang) + cy));
		for (int i = 0; i < faces; i++) {
			ang += da;
			float x = (float) (minCircleRadius * Math.cos(ang) + cx);
			float y = (float) (minCircleRadius * Math.sin(ang) + cy);
			p.lineTo(x, y);
		}
		
	}
}
