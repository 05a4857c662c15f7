package artillery.duel.game;

/**
 * Computes a projectile's position directly from time.
 */
public final class ProjectileMath {
    public final int[] ring80X = new int[50];
    public final int[] ring80Y = new int[50];
    public final int[] ring60X = new int[50];
    public final int[] ring60Y = new int[50];
    public final int[] ring100X = new int[50];
    public final int[] ring100Y = new int[50];
    public final int[] ring120X = new int[50];
    public final int[] ring120Y = new int[50];

    /**
     * Horizontal projectile offset: cos(angle) * (30 * time).
     */
    public static double horizontalOffset(double time, double angle) {
        // The speed is fixed at 30. With angle 45 and time 1 this gives 30 * 0.7071 ≈ 21.2.
        return Math.cos(Math.toRadians(angle)) * (30.0 * time);
    }

    /**
     * Vertical projectile offset: sin(angle) * (30 * time) - 4.905 * time^2.
     */
    public static double verticalOffset(double time, double angle) {
        // With angle 90 and time 2 this gives 60 - 4.905 * 4 = 40.38.
        return Math.sin(Math.toRadians(angle)) * (30.0 * time) - 4.905 * Math.pow(time, 2.0);
    }

    /**
     * Circle offset along x: radius * cos(angle), the angle in radians.
     */
    public static double pointX(double angle, double radius) {
        return radius * Math.cos(angle);
    }

    /**
     * Circle offset along y: radius * sin(angle), the angle in radians.
     */
    public static double pointY(double angle, double radius) {
        return radius * Math.sin(angle);
    }
}
