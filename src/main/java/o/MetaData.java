/*
 * Polynomial over the finite field held in getLoyaltyCardRemovalResponse, with coefficients stored
 * highest degree first. The constructor strips leading zeros, which lets the other methods detect
 * the zero polynomial from coefficients[0] alone. divide performs long division: it scales the
 * divisor with multiplyByMonomial and cancels the remainder's leading term with addOrSubtract.
 * Both operands must share an equal field.
 */
package o;

final class MetaData {
    final getLoyaltyCardRemovalResponse field;
    /**
     * Highest degree first. The array is never empty, and its first entry is non-zero unless the
     * polynomial is the single entry 0.
     */
    final int[] coefficients;

    /**
     * Rejects an empty array. An array with no leading zero is kept as given, not copied. Example:
     * {0, 0, 7, 1} stops the scan at index 2 and keeps {7, 1}, which is 7x + 1, while {0, 0, 0}
     * collapses to {0}.
     */
    MetaData(getLoyaltyCardRemovalResponse field, int[] coefficients) {
        if (coefficients.length != 0) {
            this.field = field;
            int length = coefficients.length;
            if (length <= 1 || coefficients[0] != 0) {
                this.coefficients = coefficients;
                return;
            }
            // Strip leading zero coefficients
            int i = 1;
            while (i < length && coefficients[i] == 0) {
                i++;
            }
            if (i == length) {
                this.coefficients = new int[]{0};
                return;
            }
            this.coefficients = new int[(length - i)];
            System.arraycopy(coefficients, i, this.coefficients, 0, this.coefficients.length);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Adds term by term through the field's add, aligning the two arrays at their constant end.
     * Example: {1, 2, 3} with {4, 5} keeps the extra leading 1 and gives {1, add(4, 2), add(5,
     * 3)}. A zero operand returns the other polynomial object itself. Cancelled leading terms are
     * trimmed by the constructor.
     */
    private MetaData addOrSubtract(MetaData other) {
        if (this.field.equals(other.field)) {
            boolean otherIsZero = true;
            boolean thisIsZero = this.coefficients[0] == 0;
            if (other.coefficients[0] != 0) {
                otherIsZero = false;
            }
            if (thisIsZero) {
                return other;
            }
            if (otherIsZero) {
                return this;
            }
            int[] smaller = this.coefficients;
            int[] larger = other.coefficients;
            if (smaller.length > larger.length) {
                int[] temp = smaller;
                smaller = larger;
                larger = temp;
            }
            int[] sum = new int[larger.length];
            int lengthDifference = larger.length - smaller.length;
            System.arraycopy(larger, 0, sum, 0, lengthDifference);
            for (int i = lengthDifference; i < larger.length; i++) {
                sum[i] = getLoyaltyCardRemovalResponse.add(smaller[i - lengthDifference], larger[i]);
            }
            return new MetaData(this.field, sum);
        }
        throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }

    /**
     * Multiplies each coefficient in the field by coefficient, then shifts up by degree: the
     * degree extra slots at the end stay zero. Example: {3, 5} with degree 2 gives {3·c, 5·c, 0,
     * 0}. A zero coefficient returns the field's shared zero polynomial.
     */
    final MetaData multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return this.field.zero;
        } else {
            int length = this.coefficients.length;
            int[] product = new int[(length + degree)];
            for (int i = 0; i < length; i++) {
                product[i] = this.field.multiply(this.coefficients[i], coefficient);
            }
            return new MetaData(this.field, product);
        }
    }

    final MetaData[] divide(MetaData other) {
        MetaData monomial;
        if (this.field.equals(other.field)) {
            boolean otherIsZero = false;
            if (other.coefficients[0] == 0) {
                otherIsZero = true;
            }
            if (!otherIsZero) {
                MetaData quotient = this.field.zero;
                int otherDegree = other.coefficients.length - 1;
                // The index length - 1 - degree is always 0, so this is the divisor's leading
                // coefficient, which the constructor's invariant makes non-zero.
                int leadingCoefficient = other.coefficients[other.coefficients.length - 1 - otherDegree];
                getLoyaltyCardRemovalResponse galoisField = this.field;
                if (leadingCoefficient == 0) {
                    throw new ArithmeticException();
                }
                // Multiplicative inverse of the divisor's leading coefficient
                int inverseLeadingCoefficient = galoisField.expTable[galoisField.size
                        - galoisField.logTable[leadingCoefficient] - 1];
                MetaData remainder = this;
                while (true) {
                    int remainderDegree = remainder.coefficients.length - 1;
                    int divisorDegree = other.coefficients.length - 1;
                    if (remainderDegree < divisorDegree || remainder.coefficients[0] == 0) {
                        return new MetaData[]{quotient, remainder};
                    }
                    // Each step picks the monomial scale·x^degreeDifference that gives the scaled
                    // divisor the same leading term as the remainder. It adds that monomial to the
                    // quotient and combines the scaled divisor into the remainder. The remainder
                    // only shrinks if addOrSubtract turns the two equal leading coefficients into
                    // zero, which the constructor then strips.
                    int degreeDifference = (remainder.coefficients.length - 1) - (other.coefficients.length - 1);
                    int leadingIndex = remainder.coefficients.length - 1;
                    int scale = this.field.multiply(
                            remainder.coefficients[remainder.coefficients.length - 1 - leadingIndex],
                            inverseLeadingCoefficient);
                    MetaData term = other.multiplyByMonomial(degreeDifference, scale);
                    getLoyaltyCardRemovalResponse monomialField = this.field;
                    if (degreeDifference >= 0) {
                        if (scale == 0) {
                            monomial = monomialField.zero;
                        } else {
                            // A monomial is a single leading coefficient followed by
                            // degreeDifference zeros. For example, degreeDifference 2 gives
                            // {scale, 0, 0}.
                            int[] monomialCoefficients = new int[(degreeDifference + 1)];
                            monomialCoefficients[0] = scale;
                            monomial = new MetaData(monomialField, monomialCoefficients);
                        }
                        quotient = quotient.addOrSubtract(monomial);
                        remainder = remainder.addOrSubtract(term);
                    } else {
                        throw new IllegalArgumentException();
                    }
                }
            } else {
                throw new IllegalArgumentException("Divide by 0");
            }
        } else {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
    }

    @Override
    public final String toString() {
        // Prints the terms from the highest degree down, skipping zero coefficients. The capacity
        // is only a size hint of eight characters per degree.
        StringBuilder sb = new StringBuilder((this.coefficients.length - 1) << 3);
        for (int degree = this.coefficients.length - 1; degree >= 0; degree--) {
            int coefficient = this.coefficients[(this.coefficients.length - 1) - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(" - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                // A coefficient of 1 is left implicit except on the constant term. Other
                // coefficients are shown through their log: log 0 as "1", log 1 as "a", otherwise
                // "a^" followed by the log.
                if (degree == 0 || coefficient != 1) {
                    getLoyaltyCardRemovalResponse galoisField = this.field;
                    if (coefficient != 0) {
                        int alphaPower = galoisField.logTable[coefficient];
                        if (alphaPower == 0) {
                            sb.append('1');
                        } else if (alphaPower != 1) {
                            sb.append("a^");
                            sb.append(alphaPower);
                        } else {
                            sb.append('a');
                        }
                    } else {
                        throw new IllegalArgumentException();
                    }
                }
                if (degree == 0) {
                    continue;
                } else if (degree == 1) {
                    sb.append('x');
                } else {
                    sb.append("x^");
                    sb.append(degree);
                }
            }
        }
        return sb.toString();
    }
}
