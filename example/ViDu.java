import java.util.ArrayList;
import thuvien.CongCu;
import thuvien.O;

/*
* vi du: java -cp target/classes example/ViDu.java K N X Y [X Y ...]
* tao bang K x K co N bom, mo lan luot cac o (cot X, hang Y), roi in bang
* */
public class ViDu {
    public static void main(String[] args) {
        int k = Integer.parseInt(args[0]);
        int n = Integer.parseInt(args[1]);
        CongCu congCu = new CongCu();
        ArrayList<O> arr = congCu.KhoiTaoO(n, k * k, k);
        boolean trungBom = false;
        // Pairs are read from args[2] on; a trailing x without its y is skipped.
        for (int i = 2; i + 1 < args.length; i += 2) {
            int x = Integer.parseInt(args[i]);
            int y = Integer.parseInt(args[i + 1]);
            int o = congCu.tinh(x, y, k);
            // The bomb check comes before opening, and the first bomb hit stops all further moves.
            if (congCu.ktOBom(arr, o)) {
                System.out.println("Trung bom tai o " + x + " " + y);
                trungBom = true;
                break;
            }
            congCu.trave(arr, k, o);
        }
        for (int y = 0; y < k; y++) {
            String hang = "";
            for (int x = 0; x < k; x++) {
                O o = arr.get(congCu.tinh(x, y, k));
                if (o.isMtrangThai()) {
                    hang += o.getmGiaTri() + " ";
                } else if (trungBom && o.getmGiaTri() == -1) {
                    hang += "* ";
                } else {
                    hang += "# ";
                }
            }
            System.out.println(hang.trim());
        }
    }
}
