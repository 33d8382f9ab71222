/*
 * Sorts lists in place with a case-insensitive comparison of one text key per type: the code for
 * bus lines and the name for operators, provinces and municipalities. Each helper returns the same
 * list object it was given. The list must be modifiable. Collections.sort is stable, so keys that
 * differ only in case keep their input order.
 */
package com.valrabex.cartagena.utils;

import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.domain.entities.Municipality;
import com.valrabex.cartagena.domain.entities.Operator;
import com.valrabex.cartagena.domain.entities.Province;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SaeUtils {

    private SaeUtils() {}

    public static List<BusLine> orderBusLinesList(List<BusLine> lines) {
        // Order list alphabetically

        Collections.sort(lines, new Comparator<BusLine>() {
            @Override
            public int compare(BusLine l1, BusLine l2) {
                // Codes are compared as text, not as numbers, so "10" sorts before "2", and "l1"
                // before "L2". A null code on either element throws a NullPointerException and
                // stops the sort.
                return l1.getCode().compareToIgnoreCase(l2.getCode());
            }
        });
        return lines;
    }

    public static List<Operator> sortOperatorsAlphabetically(List<Operator> operators) {
        Collections.sort(operators, new Comparator<Operator>() {
            @Override
            public int compare(Operator op1, Operator op2) {
                // A null name throws here in the same way, and the same applies to provinces and
                // municipalities.
                return op1.getName().compareToIgnoreCase(op2.getName());
            }
        });
        return operators;
    }

    public static List<Province> sortProvincesAlphabetically(List<Province> provinces) {
        Collections.sort(provinces, new Comparator<Province>() {
            @Override
            public int compare(Province pr1, Province pr2) {
                return pr1.getName().compareToIgnoreCase(pr2.getName());
            }
        });
        return provinces;
    }

    public static List<Municipality> sortMunicipalitiesAlphabetically(List<Municipality> municipalities) {
        Collections.sort(municipalities, new Comparator<Municipality>() {
            @Override
            public int compare(Municipality mun1, Municipality mun2) {
                return mun1.getName().compareToIgnoreCase(mun2.getName());
            }
        });
        return municipalities;
    }
}
