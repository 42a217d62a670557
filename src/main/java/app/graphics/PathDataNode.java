/*
 * Stores one path command letter with its float arguments and replays arrays of such nodes onto an
 * android.graphics.Path. nodesToPath visits nodes in order and passes the current point, the last
 * control point and the subpath start from node to node in a six-float array. It also tracks the
 * previous command letter, which decides whether S, s, T and t reflect the earlier control point.
 * Arc commands go through arcTo, which finds the ellipse center in a frame where the ellipse is a
 * unit circle and draws the arc as cubic Beziers of at most 45 degrees each.
 */
package app.graphics;

import android.graphics.Path;
import android.util.Log;

import java.util.Arrays;

public final class PathDataNode {
    /**
     * Upper case takes absolute coordinates and lower case takes offsets from the current point,
     * as nodesToPath reads them.
     */
    public char type;
    public final float[] params;

    public PathDataNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    // Approximates an elliptical arc with a series of cubic Bezier segments.
    public static void arcTo(Path path, float startX, float startY, float endX, float endY, float a, float b, float theta, boolean isMoreThanHalf, boolean isPositiveArc) {
        double thetaD = Math.toRadians(theta);
        double cosTheta = Math.cos(thetaD);
        double sinTheta = Math.sin(thetaD);
        double lastX = startX;
        double lastY = startY;
        double radiusX = a;
        // Both endpoints are rotated by -theta and divided by the radii, which maps the ellipse
        // onto a unit circle so the center can be found with circle geometry.
        double x0 = (lastY * sinTheta + lastX * cosTheta) / radiusX;
        double radiusY = b;
        double y0 = (lastY * cosTheta + -startX * sinTheta) / radiusY;
        double endYD = endY;
        double x1 = (endYD * sinTheta + endX * cosTheta) / radiusX;
        double y1 = (endYD * cosTheta + -endX * sinTheta) / radiusY;
        double pointDiffX = x0 - x1;
        double pointDiffY = y0 - y1;
        double pointMidX = (x0 + x1) / 2.0d;
        double pointMidY = (y0 + y1) / 2.0d;
        // dist is the squared chord length in the unit frame; equal endpoints give 0, and the arc
        // then adds nothing to the path.
        double dist = pointDiffY * pointDiffY + pointDiffX * pointDiffX;
        if (dist == 0.0d) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // disc is the squared midpoint-to-center distance divided by dist, from h squared = 1 -
        // dist/4; it turns negative once dist exceeds 4, that is, once the chord is longer than
        // the diameter 2.
        double disc = 1.0d / dist - 0.25d;
        if (disc < 0.0d) {
            Log.w("PathParser", "Points are too far apart " + dist);
            // The radii grow by just over half the chord and the arc is retried: dist 9 gives
            // adjust of about 1.500008, which shrinks the chord to about 1.99999, just under the
            // diameter.
            float adjust = (float) (Math.sqrt(dist) / 1.99999d);
            arcTo(path, startX, startY, endX, endY, a * adjust, b * adjust, theta, isMoreThanHalf, isPositiveArc);
            return;
        }
        double sqrtDisc = Math.sqrt(disc);
        double pa = pointDiffX * sqrtDisc;
        double pb = sqrtDisc * pointDiffY;
        double cx;
        double cy;
        // Matching large-arc and positive-sweep flags put the center on the (-pb, pa) side of the
        // chord midpoint, and otherwise on the opposite side, choosing between the two circles
        // through both endpoints.
        if (isMoreThanHalf == isPositiveArc) {
            cx = pointMidX - pb;
            cy = pointMidY + pa;
        } else {
            cx = pointMidX + pb;
            cy = pointMidY - pa;
        }
        double startAngle = Math.atan2(y0 - cy, x0 - cx);
        double sweep = Math.atan2(y1 - cy, x1 - cx) - startAngle;
        // atan2 gives a sweep whose sign may disagree with the requested direction, so a full turn
        // is added or removed: a sweep of -π/2 on a positive arc becomes 3π/2.
        if (isPositiveArc != (sweep >= 0.0d)) {
            if (sweep > 0.0d) {
                sweep -= 6.283185307179586d;
            } else {
                sweep += 6.283185307179586d;
            }
        }
        double scaledCx = cx * radiusX;
        double scaledCy = cy * radiusY;
        double centerX = scaledCx * cosTheta - scaledCy * sinTheta;
        double centerY = scaledCy * cosTheta + scaledCx * sinTheta;
        // Each segment covers at most π/4, so a sweep of 3π/2 gives ceil(6) = 6 segments.
        int segments = (int) Math.ceil(Math.abs(sweep * 4.0d / 3.141592653589793d));
        double cosRot = Math.cos(thetaD);
        double sinRot = Math.sin(thetaD);
        double cosStart = Math.cos(startAngle);
        double sinStart = Math.sin(startAngle);
        double negRadiusX = -radiusX;
        double negRxCos = negRadiusX * cosRot;
        double rySin = radiusY * sinRot;
        // ep1 is the derivative of the ellipse with respect to the parameter angle at the start,
        // used as the tangent for the first control point.
        double ep1x = negRxCos * sinStart - rySin * cosStart;
        double negRxSin = negRadiusX * sinRot;
        double ryCos = radiusY * cosRot;
        double ep1y = cosStart * ryCos + sinStart * negRxSin;
        double anglePerSegment = sweep / segments;
        int i = 0;
        while (i < segments) {
            double angle = startAngle + anglePerSegment;
            double sinAngle = Math.sin(angle);
            double cosAngle = Math.cos(angle);
            double e2x = radiusX * cosRot * cosAngle + centerX - rySin * sinAngle;
            double e2y = ryCos * sinAngle + (radiusX * sinRot * cosAngle + centerY);
            double ep2x = negRxCos * sinAngle - rySin * cosAngle;
            double ep2y = cosAngle * ryCos + sinAngle * negRxSin;
            double delta = angle - startAngle;
            double tanHalf = Math.tan(delta / 2.0d);
            double sinDelta = Math.sin(delta);
            // t scales the endpoint tangents into control-point offsets for a segment of delta
            // radians; a delta of 0 gives a t of 0.
            double t = (Math.sqrt(tanHalf * 3.0d * tanHalf + 4.0d) - 1.0d) * sinDelta / 3.0d;
            path.rLineTo(0.0f, 0.0f);
            // The control points are the start plus t times its tangent and the end minus t times
            // its tangent. lastX and lastY begin at startX and startY, not at the Path's own
            // current point.
            path.cubicTo((float) (ep1x * t + lastX), (float) (ep1y * t + lastY), (float) (e2x - t * ep2x), (float) (e2y - t * ep2y), (float) e2x, (float) e2y);
            i++;
            startAngle = angle;
            ep1y = ep2y;
            ep1x = ep2x;
            lastX = e2x;
            lastY = e2y;
        }
    }

    /**
     * Params must come in whole groups of the command's size, or a read past the array end throws
     * ArrayIndexOutOfBoundsException: a C node with 8 params fails on its second group.
     */
    public static void nodesToPath(PathDataNode[] nodes, Path path) {
        // current x, current y, control point x, control point y, subpath start x, subpath start y
        float[] current = new float[6];
        // Because it starts as 'm', a leading S, s, T or t finds no earlier curve and does not
        // reflect.
        char previousCommand = 'm';
        for (PathDataNode node : nodes) {
            char command = node.type;
            float currentX = current[0];
            float currentY = current[1];
            float ctrlPointX = current[2];
            float ctrlPointY = current[3];
            float currentSegmentStartX = current[4];
            float currentSegmentStartY = current[5];
            int pathSegPointsRead;
            // pathSegPointsRead is the group size of one repetition; any command not listed, such
            // as L, M or T, takes two.
            switch (command) {
                case 'A':
                case 'a':
                    pathSegPointsRead = 7;
                    break;
                case 'C':
                case 'c':
                    pathSegPointsRead = 6;
                    break;
                case 'H':
                case 'V':
                case 'h':
                case 'v':
                    pathSegPointsRead = 1;
                    break;
                case 'Q':
                case 'S':
                case 'q':
                case 's':
                    pathSegPointsRead = 4;
                    break;
                case 'Z':
                case 'z':
                    // Closing also moves the Path and the tracked current and control points back
                    // to the subpath start, then the case falls into the default group size of
                    // two.
                    path.close();
                    path.moveTo(currentSegmentStartX, currentSegmentStartY);
                    currentX = currentSegmentStartX;
                    ctrlPointX = currentX;
                    currentY = currentSegmentStartY;
                    ctrlPointY = currentY;
                    // falls through
                default:
                    pathSegPointsRead = 2;
                    break;
            }
            float[] params = node.params;
            int pathPointIndex = 0;
            // Each pass draws one group starting at params[k]; no branch below tests Z, so passes
            // for a Z node draw nothing.
            while (pathPointIndex < params.length) {
                int k = pathPointIndex;
                if (command == 'A') {
                    // Arc groups are rx, ry, x-axis rotation, large-arc flag, sweep flag, end x
                    // and end y, and any non-zero flag counts as true.
                    arcTo(path, currentX, currentY, params[k + 5], params[k + 6], params[k], params[k + 1], params[k + 2], params[k + 3] != 0.0f, params[k + 4] != 0.0f);
                    currentX = params[k + 5];
                    currentY = params[k + 6];
                    ctrlPointY = currentY;
                    ctrlPointX = currentX;
                } else if (command == 'C') {
                    path.cubicTo(params[k], params[k + 1], params[k + 2], params[k + 3], params[k + 4], params[k + 5]);
                    currentX = params[k + 4];
                    currentY = params[k + 5];
                    ctrlPointX = params[k + 2];
                    ctrlPointY = params[k + 3];
                } else if (command == 'H') {
                    path.lineTo(params[k], currentY);
                    currentX = params[k];
                } else if (command == 'Q') {
                    path.quadTo(params[k], params[k + 1], params[k + 2], params[k + 3]);
                    ctrlPointX = params[k];
                    ctrlPointY = params[k + 1];
                    currentX = params[k + 2];
                    currentY = params[k + 3];
                } else if (command == 'V') {
                    path.lineTo(currentX, params[k]);
                    currentY = params[k];
                } else if (command == 'a') {
                    // The relative end offset is made absolute because arcTo works in absolute
                    // coordinates.
                    float endX = params[k + 5] + currentX;
                    arcTo(path, currentX, currentY, endX, params[k + 6] + currentY, params[k], params[k + 1], params[k + 2], params[k + 3] != 0.0f, params[k + 4] != 0.0f);
                    currentX += params[k + 5];
                    currentY += params[k + 6];
                    ctrlPointY = currentY;
                    ctrlPointX = currentX;
                } else if (command == 'c') {
                    path.rCubicTo(params[k], params[k + 1], params[k + 2], params[k + 3], params[k + 4], params[k + 5]);
                    // Relative curves still store the control point in absolute terms, offset from
                    // the point before this segment, so later reflection works the same for either
                    // case.
                    ctrlPointX = currentX + params[k + 2];
                    ctrlPointY = currentY + params[k + 3];
                    currentX += params[k + 4];
                    currentY = params[k + 5] + currentY;
                } else if (command == 'h') {
                    path.rLineTo(params[k], 0.0f);
                    currentX += params[k];
                } else if (command == 'q') {
                    path.rQuadTo(params[k], params[k + 1], params[k + 2], params[k + 3]);
                    ctrlPointX = currentX + params[k];
                    ctrlPointY = params[k + 1] + currentY;
                    currentX += params[k + 2];
                    currentY += params[k + 3];
                } else if (command == 'v') {
                    path.rLineTo(0.0f, params[k]);
                    currentY += params[k];
                } else if (command == 'L') {
                    path.lineTo(params[k], params[k + 1]);
                    currentX = params[k];
                    currentY = params[k + 1];
                } else if (command == 'M') {
                    currentX = params[k];
                    currentY = params[k + 1];
                    // Pairs after the first in a move command are drawn as lines, and only the
                    // first pair sets the subpath start that Z returns to.
                    if (k > 0) {
                        path.lineTo(currentX, currentY);
                    } else {
                        path.moveTo(currentX, currentY);
                        currentSegmentStartY = currentY;
                        currentSegmentStartX = currentX;
                    }
                } else if (command == 'S') {
                    float reflectiveCtrlPointX = currentX;
                    float reflectiveCtrlPointY = currentY;
                    // The previous control point is reflected through the current point only after
                    // a cubic command, so current (10,10) with control (6,8) gives (14,12);
                    // otherwise the current point itself serves.
                    if (previousCommand == 'c' || previousCommand == 's' || previousCommand == 'C' || previousCommand == 'S') {
                        reflectiveCtrlPointY = currentY * 2.0f - ctrlPointY;
                        reflectiveCtrlPointX = currentX * 2.0f - ctrlPointX;
                    }
                    path.cubicTo(reflectiveCtrlPointX, reflectiveCtrlPointY, params[k], params[k + 1], params[k + 2], params[k + 3]);
                    ctrlPointX = params[k];
                    ctrlPointY = params[k + 1];
                    currentX = params[k + 2];
                    currentY = params[k + 3];
                } else if (command == 'T') {
                    if (previousCommand != 'q' && previousCommand != 't' && previousCommand != 'Q' && previousCommand != 'T') {
                        ctrlPointX = currentX;
                        ctrlPointY = currentY;
                    } else {
                        // The reflected point is stored as the new control point, so a run of T
                        // commands keeps reflecting from each one.
                        ctrlPointX = currentX * 2.0f - ctrlPointX;
                        ctrlPointY = currentY * 2.0f - ctrlPointY;
                    }
                    path.quadTo(ctrlPointX, ctrlPointY, params[k], params[k + 1]);
                    currentX = params[k];
                    currentY = params[k + 1];
                } else if (command == 'l') {
                    path.rLineTo(params[k], params[k + 1]);
                    currentX += params[k];
                    currentY += params[k + 1];
                } else if (command == 'm') {
                    float dx = params[k];
                    currentX += dx;
                    float dy = params[k + 1];
                    currentY += dy;
                    if (k > 0) {
                        path.rLineTo(dx, dy);
                    } else {
                        path.rMoveTo(dx, dy);
                        currentSegmentStartY = currentY;
                        currentSegmentStartX = currentX;
                    }
                } else if (command == 's') {
                    float reflectiveCtrlPointX;
                    float reflectiveCtrlPointY;
                    // The first control offset is the current point minus the old control point,
                    // (4,2) for the numbers above, or zero when there is no earlier cubic.
                    if (previousCommand != 'c' && previousCommand != 's' && previousCommand != 'C' && previousCommand != 'S') {
                        reflectiveCtrlPointY = 0.0f;
                        reflectiveCtrlPointX = 0.0f;
                    } else {
                        reflectiveCtrlPointY = currentY - ctrlPointY;
                        reflectiveCtrlPointX = currentX - ctrlPointX;
                    }
                    path.rCubicTo(reflectiveCtrlPointX, reflectiveCtrlPointY, params[k], params[k + 1], params[k + 2], params[k + 3]);
                    ctrlPointX = currentX + params[k];
                    ctrlPointY = currentY + params[k + 1];
                    currentX += params[k + 2];
                    currentY = params[k + 3] + currentY;
                } else if (command == 't') {
                    float reflectiveCtrlPointX;
                    float reflectiveCtrlPointY;
                    if (previousCommand != 'q' && previousCommand != 't' && previousCommand != 'Q' && previousCommand != 'T') {
                        reflectiveCtrlPointY = 0.0f;
                        reflectiveCtrlPointX = 0.0f;
                    } else {
                        reflectiveCtrlPointX = currentX - ctrlPointX;
                        reflectiveCtrlPointY = currentY - ctrlPointY;
                    }
                    path.rQuadTo(reflectiveCtrlPointX, reflectiveCtrlPointY, params[k], params[k + 1]);
                    ctrlPointX = reflectiveCtrlPointX + currentX;
                    ctrlPointY = reflectiveCtrlPointY + currentY;
                    currentX += params[k];
                    currentY += params[k + 1];
                }
                pathPointIndex += pathSegPointsRead;
                // Set per group, so a repeated S inside one node reflects the control point of its
                // own previous repetition.
                previousCommand = command;
            }
            current[0] = currentX;
            current[1] = currentY;
            current[2] = ctrlPointX;
            current[3] = ctrlPointY;
            current[4] = currentSegmentStartX;
            current[5] = currentSegmentStartY;
            previousCommand = node.type;
        }
    }

    /**
     * Copies the letter and copies the params values into a new array, so changes to one node's
     * params do not reach the other; a null params throws NullPointerException.
     */
    public PathDataNode(PathDataNode n) {
        this.type = n.type;
        this.params = Arrays.copyOf(n.params, n.params.length);
    }
}
